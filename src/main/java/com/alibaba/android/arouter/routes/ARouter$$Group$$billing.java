/*
 * Adds the single billing-group route to the router's atlas, mapping /billing/PaymentActivity to
 * PaymentActivity as an activity destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmemex.android.module_payment.payment.PaymentActivity;

import java.util.Map;

public class ARouter$$Group$$billing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "billing" matches the key that the payment root class registers for this
    // class.
    atlas.put("/billing/PaymentActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/billing/paymentactivity", "billing", null, -1, Integer.MIN_VALUE));
  }
}
