package com.calvitia.ahh.chat.xmpp;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Test shadow: runs the work the app enqueues for XmppJobIntentService (XmppServiceCommand) one
 * item at a time on a background thread, as the system's job service would; Robolectric's own
 * JobScheduler only records the job.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowXmppJobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        if (!XmppJobIntentService.class.getName().equals(job.getService().getClassName())) {
            return super.enqueue(job, work);
        }
        XmppJobIntentService service = Robolectric.buildService(XmppJobIntentService.class).create().get();
        Intent intent = work.getIntent();
        WORKER.submit(() -> service.onHandleWork(intent));
        return JobScheduler.RESULT_SUCCESS;
    }
}
