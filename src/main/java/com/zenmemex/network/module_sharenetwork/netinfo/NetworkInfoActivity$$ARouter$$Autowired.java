package com.zenmemex.network.module_sharenetwork.netinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;

/**
 * Fills NetworkInfoActivity fields from its launch intent when ARouter inject is called.
 */
public class NetworkInfoActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NetworkInfoActivity substitute = (NetworkInfoActivity) target;
        // A missing "connection" extra leaves the field null.
        substitute.connection = (NetworkConnection) substitute.getIntent().getParcelableExtra("connection");
    }

}
