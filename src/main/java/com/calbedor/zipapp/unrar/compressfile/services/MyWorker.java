/*
 * Background job that the messaging service enqueues once per data message. doWork only writes a
 * log line and returns success, so WorkManager marks it finished and does not retry it.
 */
package com.calbedor.zipapp.unrar.compressfile.services;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return Result.success();
    }
}
