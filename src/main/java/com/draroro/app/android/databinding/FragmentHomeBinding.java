/*
 * Declares the home screen binding's view references and its view model variable, which a subclass
 * supplies through the constructor. The subclass builds all the views from one bindings array and
 * passes them in. The two header fields are themselves bindings of included layouts, and the
 * constructor registers them as contained bindings so they rebind together with this one.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.home.HomeViewModel;
import com.google.android.gms.ads.AdView;

/**
 * Fields are final and set once in the constructor; the concrete binding fills them from the slots
 * that mapBindings found.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

	@NonNull
	public final AdView adView;

	@NonNull
	public final LinearLayout clMenu;

	/**
	 * A binding of an included layout rather than a view; its own views are reached through it.
	 */
	@NonNull
	public final ViewHeaderBinding viewHeader;

	@NonNull
	public final ViewHeaderWifipassBinding viewHeaderWifipass;

	@NonNull
	public final ImageView ivAdd;

	@NonNull
	public final ImageView ivConnect;

	@NonNull
	public final ImageView ivLoyalty;

	@NonNull
	public final ImageView ivMap;

	@NonNull
	public final ImageView ivSubscription;

	@NonNull
	public final LinearLayout menuItemOne;

	@NonNull
	public final LinearLayout menuItemTwo;

	@NonNull
	public final LinearLayout menuItemThree;

	@NonNull
	public final LinearLayout menuItemFour;

	@NonNull
	public final LinearLayout menuItemFive;

	@NonNull
	public final TextView tvLoyaltyPoint;

	@NonNull
	public final TextView tvSubscription;

	/**
	 * Holds the model the layout reads; the subclass's setViewModel writes it and schedules a
	 * rebind, and click handling reads it at the time of each click.
	 */
	@Bindable
	protected HomeViewModel viewModel;


	protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AdView adView
		, LinearLayout clMenu
		, ViewHeaderBinding viewHeader
		, ViewHeaderWifipassBinding viewHeaderWifipass
		, ImageView ivAdd
		, ImageView ivConnect
		, ImageView ivLoyalty
		, ImageView ivMap
		, ImageView ivSubscription
		, LinearLayout menuItemOne
		, LinearLayout menuItemTwo
		, LinearLayout menuItemThree
		, LinearLayout menuItemFour
		, LinearLayout menuItemFive
		, TextView tvLoyaltyPoint
		, TextView tvSubscription
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adView = adView;
		this.clMenu = clMenu;
		this.viewHeader = viewHeader;
		// Marks the included binding as contained by this one, so its rebind requests are routed
		// through this binding instead of running on their own.
		setContainedBinding(this.viewHeader);
		this.viewHeaderWifipass = viewHeaderWifipass;
		setContainedBinding(this.viewHeaderWifipass);
		this.ivAdd = ivAdd;
		this.ivConnect = ivConnect;
		this.ivLoyalty = ivLoyalty;
		this.ivMap = ivMap;
		this.ivSubscription = ivSubscription;
		this.menuItemOne = menuItemOne;
		this.menuItemTwo = menuItemTwo;
		this.menuItemThree = menuItemThree;
		this.menuItemFour = menuItemFour;
		this.menuItemFive = menuItemFive;
		this.tvLoyaltyPoint = tvLoyaltyPoint;
		this.tvSubscription = tvSubscription;
	}
}
