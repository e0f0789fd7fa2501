package app.wallpaper.handler;

import events.UiAction;

import analytics.PlaybackEventCollector;

import player.VideoTask;

import com.dranorex.dogs.wallpaper.activity.VideoActivity;

// Mode 0 shows the download progress on the video screen; other modes send event 1011 to the collector
public final class ProgressRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final long total;

    public ProgressRunnable(Object target, long total, int mode) {
        this.mode = mode;
        this.target = target;
        this.total = total;
    }

    @Override
    public final void run() {
        Object target = this.target;
        long total = this.total;
        switch (this.mode) {
            case 0:
                VideoActivity activity = (VideoActivity) target;
                // Integer percent, e.g. lastPosition 2,500,000 of total 10,000,000 gives 25. A
                // video sent without its length (-1) or with length 0 has no percent to show.
                if (total <= 0) return;
                activity.progressBar.setProgress((int) (activity.lastPosition *
                                100 / total));
                activity.statusText.setText((int) (activity.lastPosition * 100 / total) +
                        "%");
                return;
            default:
                VideoTask task = (VideoTask) target;
                // Mode 1 walks from the task to the player's analytics collector to record the
                // event.
                PlaybackEventCollector mediaInfo = task.eventListener.player.analyticsCollector;
                mediaInfo.sendEvent(mediaInfo.generateEventTime(), 1011, new UiAction(3));
        }
    }
}
