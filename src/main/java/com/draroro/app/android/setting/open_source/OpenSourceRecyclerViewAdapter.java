/*
 * Binds each OpenSource entry to an item_open_source row. It also provides openLink, which opens
 * an entry's link in an app that can view it.
 */
package com.draroro.app.android.setting.open_source;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.model.open_source.OpenSource;
import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;
import com.draroro.app.android.wifipass.R;

public class OpenSourceRecyclerViewAdapter extends BaseAdapter<OpenSource, BaseViewHolder> {
  private Context context;

  public OpenSourceRecyclerViewAdapter(Context context) {
    super(context);
    this.context = context;
  }

  @Override public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView adds the row view itself.
    ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_open_source, parent, false);
    return new BaseViewHolder(itemBinding);
  }

  @Override public void onBindItemViewHolder(BaseViewHolder holder, int position) {
    ViewDataBinding binding = holder.getBinding();
    // data binding variable ids: item, adapter, position
    binding.setVariable(56, items.get(position));
    binding.setVariable(4, this);
    binding.setVariable(10, position);
    // Applies the bindings now instead of on the next frame, so a recycled row never shows the
    // previous item's data.
    binding.executePendingBindings();
  }

  public void openLink(OpenSource openSource) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(openSource.getLink()));
    // The activity is started from the stored context; if no app can view the URI, startActivity
    // throws ActivityNotFoundException.
    context.startActivity(intent);
  }
}
