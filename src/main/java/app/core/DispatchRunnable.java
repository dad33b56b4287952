/*
 * Runs one of several deferred jobs on a payload whose meaning depends on an integer type, so one
 * Runnable class can be posted for unrelated work. Type 0 cancels a notification at most once
 * while a shared flag stays set, and type 2 calls g_2.n under the payload's lock. Type 3 reports a
 * disconnect of the measurement service. Any other value treats the payload as a CheckoutActivity,
 * fills the checkout view model's amount, header, icon and summary data, and then starts fetching
 * payment options. The payload's runtime class must match the type, or the cast in that branch
 * throws ClassCastException.
 */
package app.core;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;

import resources.R;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CustomNote;
import com.payu.base.models.PayUBillingCycle;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentType;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.a4_2;

import java.util.ArrayList;
import java.util.Objects;

import app.checkout.viewmodel.CheckoutViewModel;
import n.ResourceLoader;
import qe.NotificationHelper;
import qe.NotificationState;
import app.analytics.MeasurementContext;
import app.analytics.MeasurementServiceClient;
import app.analytics.MeasurementServiceConnection;

public final class DispatchRunnable implements Runnable {
   public final int type; // selects the action performed by run()
   /**
    * Cast in run() to the class that the type expects; there is no instanceof check first.
    */
   public final Object payload;

   public DispatchRunnable(Object obj, int type) {
      this.type = type;
      this.payload  = obj;
   }

   @Override
   public final void run() {
      switch (type) {
         // Arrow cases do not fall through, so each branch ends at its closing brace.
         case 0->
         {
            com.google.android.gms.common.api.internal.j_2 ch = (com.google.android.gms.common.api.internal.j_2) payload;
            NotificationHelper ns = ch.d;
            Context ct = ch.c;
            // Throws NullPointerException when d is null, before the shared flag is touched; ns is
            // not used after this check.
            Objects.requireNonNull(ns);

            // getAndSet returns the previous value, so only the first run that finds the flag
            // clear goes on to cancel, and every later run returns here.
            if (NotificationState.canceled.getAndSet(true)) return;
            try {
               // getSystemService can return null, in which case the cancel is skipped; a
               // SecurityException is swallowed so it never escapes run().
               NotificationManager ntf = (NotificationManager) ct.getSystemService(Context.NOTIFICATION_SERVICE);
               if (ntf != null) ntf.cancel(10436);
            } catch (SecurityException ignored) {}
         }
         case 2-> {
            ((com.google.android.gms.common.api.internal.g_2) payload).m.lock();
            try {
               com.google.android.gms.common.api.internal.g_2.n((com.google.android.gms.common.api.internal.g_2) payload);
            } finally {
               ((com.google.android.gms.common.api.internal.g_2) payload).m.unlock();
            }
         }
         case 3-> {
            MeasurementServiceClient client = ((MeasurementServiceConnection) payload).client;
            Context context = ((MeasurementContext) client.host).context;
            Objects.requireNonNull((MeasurementContext) ((MeasurementServiceConnection) payload).client.host);
            // Builds the ComponentName from the host's context and the measurement service class
            // name, and hands it with the client to the static disconnect handler.
            MeasurementServiceClient.onServiceDisconnected(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
         }
         // Covers type 1 and every other value not listed above.
         default -> {
            CheckoutViewModel viewModel = ((CheckoutActivity)payload).a;
            // With no view model, nothing is shown and no fetch is started.
            if (viewModel != null) {
               viewModel.showFragment(new a4_2(), "PaymentOptionFragment");

               BaseApiLayer amountLayer = SdkUiInitializer.INSTANCE.getApiLayer();
               PayUPaymentParams amountParams;
               String amount;
               // Each link of the layer, params and amount chain is null-checked; if any link is
               // missing, null goes to d_2.b.a instead of the U result.
               viewModel.amountData.m(com.payu.ui.model.utils.d_2.b.a(
                       amountLayer != null &&
                               (amountParams = amountLayer.getPayUPaymentParams()) != null &&
                               (amount = amountParams.getAmount()) != null
                               ? kotlin.text.d_2.U(amount)
                               : null,
                       viewModel.application));


               BaseApiLayer merchantLayer = SdkUiInitializer.INSTANCE.getApiLayer();
               BaseConfig merchantConfig;
               String merchantName;
               // A missing layer, config or merchant name passes null into the pay_merchant format
               // instead of the S result.
               viewModel.headerData.m(viewModel.application.getString(R.string.pay_merchant,
                       merchantLayer != null &&
                               (merchantConfig = merchantLayer.getConfig()) != null &&
                               (merchantName = merchantConfig.getMerchantName()) != null
                               ? kotlin.text.d_2.S(merchantName, 25)
                               : null));

               // Each section looks up the API layer again, so every field is null-checked
               // independently of the others.
               BaseApiLayer logoLayer = SdkUiInitializer.INSTANCE.getApiLayer();
               if (logoLayer != null) {
                   BaseConfig logoConfig = logoLayer.getConfig();
                   if (logoConfig != null) {
                       int resId = logoConfig.getMerchantLogo();
                       // iconData is set only when both the layer and the config exist; otherwise
                       // it keeps whatever value it held before.
                       viewModel.iconData.m(ResourceLoader.loadDrawable(viewModel.application, resId));
                   }
               }

               BaseApiLayer paramsLayer = SdkUiInitializer.INSTANCE.getApiLayer();
               PayUPaymentParams paymentParams = paramsLayer != null ?
                       paramsLayer.getPayUPaymentParams() : null;

               PayUSIParams siParams = null;
               if (paymentParams != null) {
                   siParams = paymentParams.getPayUSIParams();
               }

               ArrayList<CustomNote> customNotes = null;
               BaseApiLayer notesLayer = SdkUiInitializer.INSTANCE.getApiLayer();
               if (notesLayer != null) {
                   BaseConfig notesConfig = notesLayer.getConfig();
                   if (notesConfig != null) {
                       customNotes = notesConfig.getCustomNoteDetails();
                   }
               }

               boolean customNoteFound = false;
               boolean isGlobalCustomNote = false;
               if (customNotes != null) {
                   // isGlobalCustomNote is never reset, so once any note has a null or empty
                   // category, it and customNoteFound stay true. d_2.a is overwritten on every
                   // pass and ends with the last note's text. For notes [A with category [CARD], B
                   // with null category], both flags end true and d_2.a holds B's note.
                   for (CustomNote customNote : customNotes) {
                       if (customNote.getCustom_note_category() != null) {
                           ArrayList<PaymentType> paymentTypes = customNote.getCustom_note_category();
                           if (paymentTypes != null && paymentTypes.isEmpty()) {
                               isGlobalCustomNote = true;
                           }
                       } else {
                           isGlobalCustomNote = true;
                       }
                       if(isGlobalCustomNote) {
                           customNoteFound = true;
                       }
                     com.payu.ui.model.utils.d_2.a = customNote.getCustom_note();
                   }
               }

               // With SI params and no global note, the summary is the free-trial or
               // amount-formatted opening plus buildBillingSummary. With a global note, the
               // summary is the note text.
               if (siParams != null) {
                   int interval = siParams.getBillingInterval();
                   boolean isOnceOrAdhoc = siParams.getBillingCycle() == PayUBillingCycle.ONCE || siParams.getBillingCycle() == PayUBillingCycle.ADHOC;

                   if (!customNoteFound) {
                       if (siParams.isFreeTrial()) {
                           viewModel.summaryData.m(viewModel.application.getString(R.string.payu_si_header_summary_start_with_free_trial) + " " + viewModel.buildBillingSummary(siParams, interval, isOnceOrAdhoc));
                       } else {
                           viewModel.summaryData.m(String.format(viewModel.application.getString(R.string.payu_si_header_summary_start_without_free_trial), viewModel.amountData.d()) + " " + viewModel.buildBillingSummary(siParams, interval, isOnceOrAdhoc));
                       }
                   } else {
                       viewModel.summaryData.m(com.payu.ui.model.utils.d_2.a);
                   }
               } else {
                   // Without SI params, summaryData is set only when a global note was found;
                   // otherwise it is left unchanged.
                   if (isGlobalCustomNote) {
                       viewModel.summaryData.m(com.payu.ui.model.utils.d_2.a);
                   }
               }


               // Recorded just before the fetch is started, after all header fields are filled.
               viewModel.pageLoadStartTime = System.currentTimeMillis();

                BaseApiLayer fetchLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                if (fetchLayer != null) {
                    fetchLayer.fetchPaymentOptions(viewModel);
                }
            }
         }
      }
   }
}
