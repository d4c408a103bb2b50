/*
 * Declares the views of one open-source list item together with two bindable variables, the item's
 * OpenSource model and the list adapter. A concrete binding fills the three view fields through
 * the constructor and implements how the variables reach them.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.model.open_source.OpenSource;
import com.draroro.app.android.setting.open_source.OpenSourceRecyclerViewAdapter;

public abstract class ItemOpenSourceBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	/**
	 * Both variables are protected and meant to be written by the concrete binding's setters,
	 * which are not declared here.
	 */
	@Bindable
	protected OpenSource openSource;

	@Bindable
	protected OpenSourceRecyclerViewAdapter adapter;


	protected ItemOpenSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RelativeLayout rootLayout
		, TextView titleText
		, TextView subtitleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
