/*
 * Binds each product plan into an item_plan row. The adapter itself is passed in as a binding
 * variable, so a row can call onPlanClicked. Each bind writes a "Valid until" text into one shared
 * LiveData and picks a background image from the row's position. A click opens PurchaseDialog with
 * the plan's duration.
 */
package com.zenmemex.android.module_payment.plan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zenmemex.android.module_base.model.product_plan.ProductPlan;
import com.zenmemex.android.module_payment.dialog.purchase.PurchaseDialog;
import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.zenmemex.android.module_payment.BR;
import org.zenmemex.android.module_payment.R;

public class PlanRecyclerViewAdapter extends BaseAdapter<ProductPlan, BaseViewHolder> {
    /**
     * One value shared by all rows; each bind overwrites it, so it holds the text of the most
     * recently bound row.
     */
    private MutableLiveData<String> validUntil = new MutableLiveData<>();
    private MutableLiveData<Drawable> planIcon = new MutableLiveData<>();
    /**
     * Kept so onPlanClicked can cast it to AppCompatActivity; PlanFragment passes its activity.
     */
    private Context context2;

    public PlanRecyclerViewAdapter(Context context) {
        super(context);
        context2 = context;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(final ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_plan, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(final BaseViewHolder holder, final int position) {
        final ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.plan, items.get(position));
        binding.setVariable(BR.adapter, this);

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Counts today as day one, like the dialog: a 10-day plan adds 9 days to today.
        cal.add(Calendar.DAY_OF_MONTH, items.get(position).getDuration() - 1);

        validUntil.setValue("Valid until " + sdf.format(cal.getTime()));

        ImageView imageView = binding.getRoot().findViewById(R.id.iv_background);
        // The choice depends on items.size() % (position + 1). With 3 items: position 0 gives 3 %
        // 1 = 0, so ten; position 1 gives 3 % 2 = 1, so twenty; position 2 gives 3 % 3 = 0, so ten
        // again.
        if (items.size() % (position + 1) == 0) {
            imageView.setImageResource(R.drawable.ic_pass_ten);
        } else if (items.size() % (position + 1) == 1) {
            imageView.setImageResource(R.drawable.ic_pass_twenty);
        } else {
            imageView.setImageResource(R.drawable.ic_pass_thirty);
        }
        // Applies the variables now so a recycled row shows this item at once.
        binding.executePendingBindings();
    }

    public void onPlanClicked(ProductPlan plan) {
        PurchaseDialog purchaseDialog = PurchaseDialog.newInstance();
        // A null plan or a non-positive duration opens nothing; the duration is set before show so
        // the dialog has it when it runs.
        if(plan != null && plan.getDuration() >0 ){
            purchaseDialog.setDuration(plan.getDuration());
            purchaseDialog.show(((AppCompatActivity) context2).getSupportFragmentManager(),purchaseDialog.getClass().getCanonicalName());
        }
    }

    public MutableLiveData<String> getValidUntil() {
        return validUntil;
    }
}
