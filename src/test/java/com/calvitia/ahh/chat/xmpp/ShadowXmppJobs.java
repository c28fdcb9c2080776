package com.calvitia.ahh.chat.xmpp;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The system's part for the jobs the app schedules (robolectric.properties registers it for the
 * start and all tests): the work enqueued for a JobIntentService (XmppJobIntentService through
 * XmppServiceCommand, the newer worker through AuthManager) runs one item at a time on a background
 * thread, as the system's job service would; Robolectric's own JobScheduler only records the job.
 * The service is made on the main thread, as the system makes it, whichever thread enqueued.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowXmppJobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /**
     * JobIntentService keeps one work enqueuer per service class for the JVM, holding the
     * JobScheduler of the test that first enqueued: forget it, so this test's scheduler is used.
     */
    public static void reset() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
    }

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        Class<?> cls;
        try {
            cls = Class.forName(job.getService().getClassName());
        } catch (ClassNotFoundException e) {
            return super.enqueue(job, work);
        }
        if (!JobIntentService.class.isAssignableFrom(cls)) return super.enqueue(job, work);
        Runnable start = () -> {
            Service service = Robolectric.buildService(cls.asSubclass(Service.class)).create().get();
            WORKER.submit(() -> ReflectionHelpers.callInstanceMethod(service, "onHandleWork",
                    ClassParameter.from(Intent.class, work.getIntent())));
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else new Handler(Looper.getMainLooper()).post(start);
        return JobScheduler.RESULT_SUCCESS;
    }
}
