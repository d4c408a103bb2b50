/*
 * Fills SpeedTestActivity's fields from its launching Intent: inject casts the target to
 * SpeedTestActivity and sets networkConnection from the Parcelable extra named
 * "networkConnection". SpeedTestActivity reaches it through ARouter.getInstance().inject(this) in
 * createViewModel.
 */
package com.zenmemex.network.module_sharenetwork.speedtest;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;

public class SpeedTestActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SpeedTestActivity substitute = (SpeedTestActivity) target;
        substitute.networkConnection = (NetworkConnection) substitute.getIntent().getParcelableExtra("networkConnection");

    }

}
