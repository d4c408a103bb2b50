/*
 * Lets the user pick a start date for a pass of a fixed number of days, then starts the billing
 * flow for the matching product and stores what was bought. The adapter calls setDuration before
 * showing the dialog, and initView binds the date and loading views. showDatePicker fills the
 * start and end date texts. purchase checks that a start date and a positive duration exist, swaps
 * the form for a loading view and observes the billing SKU list to launch the flow for the
 * matching SKU. It then observes purchases, consuming and saving each one through the view model,
 * which calls hideLoading once a save succeeds.
 */
package com.zenmemex.android.module_payment.dialog.purchase;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zenmemex.android.module_payment.ViewModelFactory;
import com.zenmemex.android.module_payment.billing.BillingManager;
import com.draroro.android.lib_base.base.event.BaseDialog;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.view.loading.StatusView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.zenmemex.android.module_payment.BR;
import org.zenmemex.android.module_payment.R;
import org.zenmemex.android.module_payment.databinding.DialogPurchaseBinding;

public class PurchaseDialog extends BaseDialog<DialogPurchaseBinding, PurchaseDialogViewModel> implements PurchaseDialogNavigator {

    /**
     * Pass length in days, set by setDuration. It stays 0 until set, which makes purchase return
     * early and leaves the end date blank.
     */
    private int days;
    private TextView endDateText;
    /**
     * Doubles as the "date picked" flag checked in purchase and as the dd/MM/yyyy start date
     * string handed to savePurchase.
     */
    private TextView startDateText;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Created anew each time the picker opens and changed in place by the date listener.
     */
    private Calendar calendar;
    private StatusView loadingView;

    public static PurchaseDialog newInstance(){
        return new PurchaseDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_purchase;
    }

    @Override
    public void purchase() {
        // Empty text means the picker has not been used yet.
        if(TextUtils.isEmpty(startDateText.getText())){
            ToastUtils.postShort("Date is not selected!");
            return;
        }
        if(days <=0)
            return;

        // Hides the form and shows the status view until the view model reports a save through
        // hideLoading.
        loadingView.showLoading();
        getBinding().purchaseLayout.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);

        LogUtil.info("Test","query。。。。");
        // Tied to the dialog's lifecycle and runs on every SKU list emission. Only the durations
        // 3, 10, 20, 30 and 365 map to a SKU; any other value launches nothing. For example, days
        // 10 selects the first SKU equal, ignoring case, to "wifipass.10days", and then the scan
        // stops.
        BillingManager.getInstance().getSkuDetailsLiveData().observe(this, new Observer<List<SkuDetails>>() {
            @Override
            public void onChanged(List<SkuDetails> skuDetails) {
                LogUtil.info("Test","Sku List: " + skuDetails.size());
                for (SkuDetails skuDetail: skuDetails) {

                    if(days == 3){
                        if(!skuDetail.getSku().equalsIgnoreCase("wifipass.3days"))
                            continue;
                        BillingManager.getInstance().launchPurchaseFlow(getActivity(),skuDetail);
                        break;
                    }else if(days == 10){
                        if(!skuDetail.getSku().equalsIgnoreCase("wifipass.10days"))
                            continue;
                        BillingManager.getInstance().launchPurchaseFlow(getActivity(),skuDetail);
                        break;
                    }else if(days == 20){
                        if(!skuDetail.getSku().equalsIgnoreCase("wifipass.20days"))
                            continue;
                        BillingManager.getInstance().launchPurchaseFlow(getActivity(),skuDetail);
                        break;
                    }else if(days == 30){
                        if(!skuDetail.getSku().equalsIgnoreCase("wifipass.30days"))
                            continue;
                        BillingManager.getInstance().launchPurchaseFlow(getActivity(),skuDetail);
                        break;
                    }else if(days == 365){
                        if(!skuDetail.getSku().equalsIgnoreCase("wifipass.1year"))
                            continue;
                        BillingManager.getInstance().launchPurchaseFlow(getActivity(),skuDetail);
                        break;
                    }
                }
            }
        });
        BillingManager.getInstance().queryPurchases2();

        // Every purchase emitted is consumed by its token and then saved with the current start
        // date text, so a list of two purchases produces two stored records.
        BillingManager.getInstance().getPurchasesLiveData().observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                LogUtil.info("Test","Purchases:" + purchases.size());
                for (Purchase purchase: purchases) {
                    LogUtil.info("Test","Purchases:" + purchase.getPurchaseToken() + ", " + purchase.getSku());
                    BillingManager.getInstance().consumePurchase(purchase.getPurchaseToken());
                    // createViewModel returns the instance cached for this dialog and re-attaches
                    // this dialog as its navigator.
                    createViewModel().savePurchase(purchase,startDateText.getText().toString());
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        getBinding().statusView.hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getVariableId() {
        return BR.purchaseDialogViewModel;
    }

    @Override
    public void initView() {
        // The history result comes back through onPurchaseHistory, and a missing result comes back
        // through showError.
        createViewModel().loadPurchases();

        showError();
        // The view fields are assigned here, so purchase and showDatePicker depend on initView
        // having run.
        startDateText = getBinding().dateText;
        endDateText = getBinding().timeText;
        loadingView = getBinding().statusView;
    }

    /**
     * Must be called before the dialog is shown; the plan adapter passes the plan's duration.
     */
    public void setDuration(int days){
        this.days = days;
    }

    @Override
    public PurchaseDialogViewModel createViewModel() {
        // ViewModelProviders gives back the same instance for this dialog on every call, so the
        // repeated calls share one view model.
        PurchaseDialogViewModel viewModel = ViewModelProviders.of(this,ViewModelFactory.getInstance(getContext())).get(PurchaseDialogViewModel.class);
        viewModel.setData(this);
        return viewModel;
    }

    @Override
    public void showDatePicker() {
        if (getActivity() == null) {
            return;
        }

        // Same pattern that savePurchase parses the start date with.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int month, int dayOfMonth) {
                // The first int parameter is the picked year.
                calendar.set(Calendar.YEAR, i);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String currentDate = sdf.format(calendar.getTime());
                startDateText.setText(currentDate);
                // Without a duration, only the start date is shown.
                if(days <=0)
                    return;

                // The end date counts the start day itself: picking the 5th with a 3-day pass adds
                // 2 and shows the 7th.
                calendar.add(Calendar.DAY_OF_MONTH , days - 1);
                currentDate = sdf.format(calendar.getTime());
                endDateText.setText(currentDate);
            }
        };

        // Taking today's fields here makes the picker open on the current date.
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
        // The start date can be picked from now up to one week ahead
        long now = System.currentTimeMillis() - 1000;
        // Setting the minimum one second in the past keeps today selectable.
        datePickerDialog.getDatePicker().setMinDate(now);
        // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which still fits in an int before it is added
        // to the long.
        datePickerDialog.getDatePicker().setMaxDate(now + (1000 * 60 * 60 * 24 * 7));
        datePickerDialog.show();
    }

    @Override
    public void onPurchaseHistory(List<com.zenmemex.android.module_base.model.purchase.Purchase> purchases) {

    }

    @Override
    public void showError() {

    }
}
