/*
 * Shows a pass purchase dialog. The caller sets a start time, the view shows it as the start date,
 * and tapping one of four duration tiles highlights that tile and shows the end date as start plus
 * 10, 20, 30 or 365 days. The recharge button then subscribes to BillingManager's SKU details,
 * launches the billing flow for the SKU matching the chosen days, and also refreshes and observes
 * the purchase list. Each purchase seen there is consumed and saved locally with an end time
 * derived from its SKU, and a successful save dismisses the dialog. selectedDate is shared and
 * mutated by updateEndDate, so every tile resets it to the start time first.
 */
package com.zenmemex.android.module_payment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_payment.ViewModelFactory;
import com.zenmemex.android.module_payment.billing.BillingManager;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.TimeUtil;
import com.draroro.android.lib_base.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.zenmemex.android.module_payment.R;

public class RechargeDialog extends DialogFragment {

    /**
     * Set through setStartTime; if it was never set, the dialog starts from 0 ms, the epoch.
     */
    private long startTimeMillis;

    private TextView startDateView;
    private TextView endDateView;
    /**
     * Uses the same dd/MM/yyyy pattern that savePurchase2 uses to parse the start date back into
     * milliseconds.
     */
    private SimpleDateFormat dateFormat;
    private String dateFormatPattern;
    /**
     * Working calendar shared by every tile; updateEndDate adds days to it in place.
     */
    private Calendar selectedDate;
    /**
     * Zero until a tile is tapped; updateEndDate and the recharge button both stop while it is not
     * positive.
     */
    private int selectedDays;

    /**
     * Adds selectedDays to the given calendar in place and shows the formatted result; with a
     * start on day D and 30 days selected, it shows D+30. Callers must reset the calendar to the
     * start time first, or consecutive taps would stack their days.
     */
    private void updateEndDate(Calendar selectedDate) {
        if (selectedDays <= 0) return;
        if (startDateView.getText() == null || startDateView.getText().equals("")) {

            // if the startdate is not selected yet, don`t update the end date

        } else {

            selectedDate.add(Calendar.DATE, selectedDays);
            String datetime = dateFormat.format(selectedDate.getTime());
            endDateView.setVisibility(View.VISIBLE);
            endDateView.setText(datetime);

        }
    }

    public RechargeDialog() {

    }

    /**
     * Takes no arguments; setStartTime supplies the only input.
     */
    public static RechargeDialog newInstance() {
        RechargeDialog fragment = new RechargeDialog();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the layout is inflated into the dialog
        // window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_recharge, container);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        dateFormatPattern = "dd/MM/yyyy";
        dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.US);

        LinearLayout llTen = view.findViewById(R.id.ll_ten);
        LinearLayout llTwenty = view.findViewById(R.id.ll_twenty);
        LinearLayout llThirty = view.findViewById(R.id.ll_thirty);
        LinearLayout llOneYear = view.findViewById(R.id.ll_one_year);
        Button btnRecharge = view.findViewById(R.id.btn_recharge);
        startDateView = view.findViewById(R.id.tv_time);
        endDateView = view.findViewById(R.id.tv_date);

        // The start date is filled once here from startTimeMillis; the end date is filled only
        // after a tile is tapped.
        selectedDate = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        selectedDate.setTimeInMillis(startTimeMillis);
        String datetime = sdf.format(selectedDate.getTime());
        startDateView.setText(datetime);


        llTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting first keeps the end date at start plus 10 days however many tiles were
                // tapped before. The chosen tile gets the accent drawable and the other three get
                // the secondary one.
                selectedDate.setTimeInMillis(startTimeMillis);
                selectedDays = 10;
                llTen.setBackground(getResources().getDrawable(R.drawable.selector_round_accent));
                llTwenty.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llThirty.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llOneYear.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                if (selectedDate != null) {
                    updateEndDate(selectedDate);
                }
            }
        });

        llTwenty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the 10-day tile, with 20 days.
                selectedDate.setTimeInMillis(startTimeMillis);
                selectedDays = 20;
                llTen.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llTwenty.setBackground(getResources().getDrawable(R.drawable.selector_round_accent));
                llThirty.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llOneYear.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                if (selectedDate != null) {
                    updateEndDate(selectedDate);
                }
            }
        });

        llThirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the 10-day tile, with 30 days.
                selectedDate.setTimeInMillis(startTimeMillis);
                selectedDays = 30;
                llTen.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llTwenty.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llThirty.setBackground(getResources().getDrawable(R.drawable.selector_round_accent));
                llOneYear.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                if (selectedDate != null) {
                    updateEndDate(selectedDate);
                }
            }
        });

        llOneYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fixed 365 calendar days, not one calendar year.
                selectedDate.setTimeInMillis(startTimeMillis);
                selectedDays = 365;
                llTen.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llTwenty.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llThirty.setBackground(getResources().getDrawable(R.drawable.selector_round_secondary));
                llOneYear.setBackground(getResources().getDrawable(R.drawable.selector_round_accent));
                if (selectedDate != null) {
                    updateEndDate(selectedDate);
                }
            }
        });

        btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only updateEndDate fills the end date view, so an empty end date means no tile
                // was tapped.
                if (TextUtils.isEmpty(endDateView.getText())) {
                    ToastUtils.postShort("Date is not selected!");
                    return;
                }

                if (selectedDays <= 0) {
                    return;
                }

                LogUtil.info("Test", "query。。。。");

                // The dialog is the lifecycle owner, and LiveData delivers its current value once
                // the dialog is active, so SKU details already loaded at startup trigger the flow
                // right away.
                BillingManager.getInstance().getSkuDetailsLiveData().observe(RechargeDialog.this, new Observer<List<SkuDetails>>() {
                    @Override
                    public void onChanged(List<SkuDetails> skuDetails) {
                        LogUtil.info("Test", "Sku List: " + skuDetails.size());
                        // Launches the flow for the first SKU whose id matches selectedDays,
                        // ignoring case, then stops; for example, 20 days picks wifipass.20days.
                        // If no SKU matches, nothing is launched.
                        for (SkuDetails skuDetail : skuDetails) {

                            if (selectedDays == 3 ) {

                                if (skuDetail.getSku().equalsIgnoreCase("wifipass.3days")) {
                                    BillingManager.getInstance().launchPurchaseFlow(getActivity(), skuDetail);
                                    break;
                                }

                            } else if (selectedDays == 10) {

                                if (skuDetail.getSku().equalsIgnoreCase("wifipass.10days")) {
                                    BillingManager.getInstance().launchPurchaseFlow(getActivity(), skuDetail);
                                    break;
                                }

                            } else if (selectedDays == 20) {
                                if (skuDetail.getSku().equalsIgnoreCase("wifipass.20days")) {
                                    BillingManager.getInstance().launchPurchaseFlow(getActivity(), skuDetail);
                                    break;
                                }
                            } else if (selectedDays == 30) {
                                if (skuDetail.getSku().equalsIgnoreCase("wifipass.30days")) {
                                    BillingManager.getInstance().launchPurchaseFlow(getActivity(), skuDetail);
                                    break;
                                }
                            } else if (selectedDays == 365) {
                                if (skuDetail.getSku().equalsIgnoreCase("wifipass.1year")) {
                                    BillingManager.getInstance().launchPurchaseFlow(getActivity(), skuDetail);
                                    break;
                                }
                            }

                        }
                    }

                });
                // Refreshing first means purchases already owned also reach the observer below,
                // along with those reported later by onPurchasesUpdated.
                BillingManager.getInstance().queryPurchases2();
                BillingManager.getInstance().getPurchasesLiveData().observe(RechargeDialog.this, new Observer<List<Purchase>>() {
                    @Override
                    public void onChanged(List<Purchase> purchases) {
                        LogUtil.info("Test", "Purchases:" + purchases.size());

                        // Every delivered purchase is consumed and saved with the start date shown
                        // in the dialog.
                        for (Purchase purchase : purchases) {
                            LogUtil.info("Test", "Purchases:" + purchase.getPurchaseToken() + ", " + purchase.getSku());
                            BillingManager.getInstance().consumePurchase(purchase.getPurchaseToken());

                            // Save purchase
                            savePurchase2(purchase, startDateView.getText().toString());

                        }

                    }
                });
            }
        });

    }

    /**
     * Must be called before the view is created, because onViewCreated reads the value once to
     * fill the start date.
     */
    public void setStartTime(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }


    /**
     * Builds a local record with the start time parsed from the dd/MM/yyyy text, a random id taken
     * from the high 64 bits of a UUID, the current user, and a product id and end time chosen by
     * SKU. A SKU outside the five leaves the product id and end time unset.
     */
    private void savePurchase2(Purchase purchase, String startDate) {

        LogUtil.info("Test", "Save Purchases:" + startDate);
        com.zenmemex.android.module_base.model.purchase.Purchase savedPurchase = new com.zenmemex.android.module_base.model.purchase.Purchase();

        long startTimeMillis = TimeUtil.parseToMillis(startDate, "dd/MM/yyyy");
        savedPurchase.setId(UUID.randomUUID().getMostSignificantBits());
        savedPurchase.setUserId(AppPreferencesHelper.getInstance().getCurrentUserId());
        savedPurchase.setStartTime(startTimeMillis);

        if (purchase.getSku().equalsIgnoreCase("wifipass.3days")) {

            savedPurchase.setProductId(1L);
            // 259200000 = 3 × 86400000, three days of milliseconds; the later branches use 10, 20,
            // 30 and 365 days the same way, with product ids 2 to 5.
            savedPurchase.setEndTime(startTimeMillis + 259200000L);

        } else if (purchase.getSku().equalsIgnoreCase("wifipass.10days")) {

            savedPurchase.setProductId(2L);
            savedPurchase.setEndTime(startTimeMillis + 864000000L);

        } else if (purchase.getSku().equalsIgnoreCase("wifipass.20days")) {

            savedPurchase.setProductId(3L);
            savedPurchase.setEndTime(startTimeMillis + 1728000000L);

        } else if (purchase.getSku().equalsIgnoreCase("wifipass.30days")) {

            savedPurchase.setProductId(4L);
            savedPurchase.setEndTime(startTimeMillis + 2592000000L);

        } else if (purchase.getSku().equalsIgnoreCase("wifipass.1year")) {

            savedPurchase.setProductId(5L);
            // 31536000000 = 365 × 86400000.
            savedPurchase.setEndTime(startTimeMillis + 31536000000L);

        }

        // Only the loaded callback dismisses the dialog; onDataNotAvailable leaves it open with no
        // message.
        ViewModelFactory.providePurchaseRepository(BaseApp.getAppContext()).savePurchase(savedPurchase, new PurchaseDataSource.LoadPurchaseDataCallback() {
            @Override
            public void onPurchaseLoaded(com.zenmemex.android.module_base.model.purchase.Purchase purchase) {

                dismiss();
            }

            @Override
            public void onDataNotAvailable() {

            }
        });

    }

}
