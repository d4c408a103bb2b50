/*
 * Declares the typed view references and the view-model slot for the map screen's binding, and
 * leaves the binding logic to its subclass. The subclass resolves every view from the inflated
 * layout and passes them to the protected constructor. The constructor stores them in final
 * fields, so each reference is fixed for the life of the binding. Screen code reads these fields
 * directly instead of looking views up by id.
 */
package com.zenmemex.android.module_map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_map.map.MapViewModel;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatButton btnMode;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivMapLogo;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final AppCompatButton ivSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MapView mapView;

  /**
   * Shown or hidden by the subclass from the view model's loading flag; offlineProgress below is
   * not changed by any binding expression.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar offlineProgress;

  @NonNull
  public final RatingBar rbResult;

  /**
   * The subclass sets its visibility from the result of the view model's getSearchMode.
   */
  @NonNull
  public final CardView rlCardView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvNumRatings;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpload;

  @Bindable
  protected MapViewModel mViewModel;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatButton btnMode, AppCompatTextView btnSearch,
      AppCompatImageView ivFilter, AppCompatImageView ivHelp, AppCompatImageView ivMapLogo,
      AppCompatImageView ivList, AppCompatImageView ivLocate, AppCompatImageView ivReset,
      AppCompatButton ivSearch, LinearLayout llTop, MapView mapView, ProgressBar progressBar,
      ProgressBar offlineProgress, RatingBar rbResult, CardView rlCardView, RelativeLayout rlTop,
      AppCompatTextView tvContent, TextView tvDownload, ImageView tvIcon, TextView tvNumRatings,
      AppCompatTextView tvTitle, TextView tvType, TextView tvUpload) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass passes 3:
    // one for the view model and one for each of its two observable flags.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.btnMode = btnMode;
    this.btnSearch = btnSearch;
    this.ivFilter = ivFilter;
    this.ivHelp = ivHelp;
    this.ivMapLogo = ivMapLogo;
    this.ivList = ivList;
    this.ivLocate = ivLocate;
    this.ivReset = ivReset;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.offlineProgress = offlineProgress;
    this.rbResult = rbResult;
    this.rlCardView = rlCardView;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.tvDownload = tvDownload;
    this.tvIcon = tvIcon;
    this.tvNumRatings = tvNumRatings;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpload = tvUpload;
  }
}
