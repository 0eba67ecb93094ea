package valvivik.amin.shahedi.asyncytask;

import java.util.TimerTask;

class DownloaderClosure2 extends TimerTask {

    final Downloader downloader;

    DownloaderClosure2(Downloader onDownload) {
        downloader = onDownload;
    }

    @Override
    public void run() {
        downloader.ariaAsyncTask.PublishProgress(downloader.getDownloadInfo().getProgress());
    }
}
