/*
 * Builds payment view models that share one purchase repository and one product plan repository.
 * getInstance creates the single factory lazily, wiring each repository from the app database, a
 * local data source and a remote data source. create then picks which view model to construct from
 * the requested class.
 */
package com.zenmemex.android.module_payment;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.product_plan.ProductPlanLocalDataSource;
import com.zenmemex.android.module_base.model.product_plan.ProductPlanRemoteDataSource;
import com.zenmemex.android.module_base.model.product_plan.ProductPlanRepository;
import com.zenmemex.android.module_base.model.purchase.PurchaseLocalDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.zenmemex.android.module_payment.dialog.purchase.PurchaseDialogViewModel;
import com.zenmemex.android.module_payment.payment.PaymentViewModel;
import com.zenmemex.android.module_payment.plan.PlanViewModel;
import com.zenmemex.android.module_payment.status.StatusViewModel;
import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * Factory for ViewModels
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  /**
   * Volatile so that the double-checked lock in getInstance never hands another thread a partly
   * built factory.
   */
  @SuppressLint("StaticFieldLeak")
  private static volatile ViewModelFactory instance;

  private final PurchaseRepository purchaseRepository;
  private final ProductPlanRepository productPlanRepository;

  private ViewModelFactory(PurchaseRepository purchaseRepository,
                           ProductPlanRepository productPlanRepository) {
    this.purchaseRepository = purchaseRepository;
    this.productPlanRepository = productPlanRepository;
  }

  public static ViewModelFactory getInstance(Context context) {

    // The unlocked check avoids synchronizing after the first call; the second check inside the
    // lock stops two threads that both saw null from each building a factory.
    if (instance == null) {
      synchronized (ViewModelFactory.class) {
        if (instance == null) {
          // Only the application context reaches the repositories, so the cached factory holds no
          // activity; the context passed on later calls is ignored.
          instance = new ViewModelFactory(providePurchaseRepository(context.getApplicationContext()),
              provideProductPlanRepository(context.getApplicationContext()));
        }
      }
    }
    return instance;
  }

  public static ProductPlanRepository provideProductPlanRepository(@NonNull Context context) {
    ChurDatabase database = ChurDatabase.getInstance(context);
    // Each call creates a new AppExecutors, while the data source and repository come from their
    // own getInstance methods.
    ProductPlanLocalDataSource pp = ProductPlanLocalDataSource.getInstance(new AppExecutors(),
        database.getProductPlanDao());
    return ProductPlanRepository.getInstance(ProductPlanRemoteDataSource.getInstance(), pp);
  }

  public static PurchaseRepository providePurchaseRepository(@NonNull Context context) {
    ChurDatabase database = ChurDatabase.getInstance(context);
    PurchaseLocalDataSource pp = PurchaseLocalDataSource.getInstance(new AppExecutors(),
        database.getPurchaseDao());
    return PurchaseRepository.getInstance(PurchaseRemoteDataSource.getInstance(), pp);
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {

    // The checks run in order and test whether the requested class is a supertype of each
    // candidate, so asking for a shared base class such as ViewModel yields a PlanViewModel.
    if (modelClass.isAssignableFrom(PlanViewModel.class)) {
      return (T) new PlanViewModel(purchaseRepository, productPlanRepository);
    } else if (modelClass.isAssignableFrom(StatusViewModel.class)) {
      return (T) new StatusViewModel(purchaseRepository);
    } else if (modelClass.isAssignableFrom(PurchaseDialogViewModel.class)) {
      return (T) new PurchaseDialogViewModel(purchaseRepository);
    } else if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
      return (T) new PaymentViewModel(purchaseRepository);
    }

    // Any other class, for example a view model from another module, ends here.
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }
}
