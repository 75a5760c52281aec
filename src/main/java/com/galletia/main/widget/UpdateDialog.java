/*
 * Implements an update popup that downloads an APK from a given URL through the system
 * DownloadManager and then opens it for installation. Tapping the update button asks for install
 * and storage permissions. Once all of them are granted, a DownloadHandler enqueues the download
 * and registers a DownloadObserver on the downloads provider. Each change makes the observer query
 * the download's row and post its status and byte counts to the handler on the main looper. The
 * handler turns these into a progress percentage and a state change, which updates the button text
 * and then installs or removes the file. mDownloadStatus holds the last status and decides what a
 * later tap on the button does.
 */
package com.galletia.main.widget;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.galletia.common.widgets.NumberProgressBar;
import com.galletia.common.widgets.ToastUtil;
import com.galletia.main.R;

import java.io.File;
import java.util.List;

public class UpdateDialog extends CenterPopupView implements View.OnClickListener, OnPermissionCallback {

    private static final String TAG = "UpdateDialog";

    private NumberProgressBar mProgressView;
    private TextView mUpdateView;

    /**
     * -1 means no download has started yet; after that the field holds the last DownloadManager
     * status code received.
     */
    private int mDownloadStatus = -1;
    /**
     * Stays null until every permission is granted; each new request replaces it with a fresh
     * handler.
     */
    private DownloadHandler mDownloadHandler;
    /**
     * requestPermission casts this to Activity, so the dialog must be built with an Activity
     * context.
     */
    private Context mContext;
    private String mDownloadUrl;
    public UpdateDialog(Context context,String url) {
        super(context);
        mContext = context;
        mDownloadUrl = url;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {

        mProgressView = findViewById(R.id.pb_update_progress);
        mUpdateView = findViewById(R.id.tv_update_update);
        mUpdateView.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

            // The percentage text and the filled part of the bar both use colorAccent.
            mProgressView.setProgressTextColor(getContext().getResources().getColor(R.color.colorAccent));
            mProgressView.setReachedBarColor(getContext().getResources().getColor(R.color.colorAccent));

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_update_update) {
            // PENDING, RUNNING and PAUSED match no case, so taps during an active download do
            // nothing.
            switch (mDownloadStatus) {
                case DownloadManager.STATUS_FAILED:
                case -1:
                    // 如果当前没有下载或者下载失败，那么就重新下载
                    requestPermission();
                    break;
                // A status of SUCCESSFUL only arrives through the handler, so mDownloadHandler is
                // already set when this branch runs.
                case DownloadManager.STATUS_SUCCESSFUL:
                    // 如果当前已经下载完成，则打开已经下载好的文件
                    mDownloadHandler.openDownloadFile();
                    break;
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the observer when the popup leaves the window, so download changes no longer
        // reach a dismissed dialog.
        if (mDownloadHandler != null && mDownloadHandler.mDownloadObserver != null) {
            // 将下载的监听对象进行解绑
            mContext.getContentResolver().unregisterContentObserver(mDownloadHandler.mDownloadObserver);
        }
    }

    /**
     * 下载进度变化回调
     */
    public void downloadProgressChange(int progress) {
        // progress is a percentage computed in handleMessage, normally 0 to 100.
        mProgressView.setProgress(progress);
    }

    /**
     * 下载状态变化回调
     */
    public void downloadStateChange(int status) {
        // The status is stored before the UI changes so that onClick acts on the newest state.
        mDownloadStatus = status;
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                mUpdateView.setText(R.string.update_status_pending);
                break;
            case DownloadManager.STATUS_RUNNING:
                mUpdateView.setText(R.string.update_status_running);
                // The progress bar is shown only once bytes are actually arriving.
                mProgressView.setVisibility(VISIBLE);
                break;
            case DownloadManager.STATUS_PAUSED:
                mUpdateView.setText(R.string.update_status_paused);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                mUpdateView.setText(R.string.update_status_successful);
                mProgressView.setVisibility(GONE);
                // Starts the installer as soon as the download completes, without waiting for
                // another tap.
                mDownloadHandler.openDownloadFile();
                break;
            case DownloadManager.STATUS_FAILED:
                mUpdateView.setText(R.string.update_status_failed);
                // Drops the failed entry; because mDownloadStatus is now FAILED, the next tap
                // requests permissions and downloads again.
                mDownloadHandler.deleteDownloadFile();
                break;
            default:
                break;
        }
    }

    /**
     * 申请安装权限
     */
    private void requestPermission() {
        // Both permissions are requested together, and the result comes back to onGranted or
        // onDenied on this dialog.
        XXPermissions.with(((Activity) mContext))
                .permission(Permission.REQUEST_INSTALL_PACKAGES)
                .permission(Permission.Group.STORAGE)
                .request( this);
    }

    /**
     * @param permissions 申请成功的权限
     * @param all         是否全部授予
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant does nothing here; the download starts only when every requested
        // permission is granted.
        if (all) {
            mDownloadHandler = new DownloadHandler(mContext);
            Log.e("httppppp", "" + mDownloadUrl);
            // The file is named after the app with an .apk suffix, and a null title means setTitle
            // is skipped. A false return leaves the dialog dismissable and shows the failure text.
            if (!mDownloadHandler.createDownload(mDownloadUrl, mContext.getString(R.string.app_name) + ".apk", null)) {
                mUpdateView.setText(R.string.update_download_fail);
            } else {
                // While a download runs, neither back nor an outside touch closes the popup, so
                // only tv_cancel can close it.
                popupInfo.isDismissOnBackPressed = false;
                popupInfo.isDismissOnTouchOutside = false;
            }

        }
    }

    /**
     * @param permissions 申请失败的权限
     * @param never       是否勾选了不再提示选项
     */
    @Override
    public void onDenied(List<String> permissions, boolean never) {
     // The same toast is shown whether or not the user chose never to be asked again.
     ToastUtil.INSTANCE.showShort( "必须先要授予权限才能正常下载更新");
    }


    /**
     * Bridges DownloadObserver and the dialog: it keeps the download's id and target file, and it
     * turns posted messages into calls to downloadProgressChange and downloadStateChange.
     */
    private final class DownloadHandler extends Handler {

        private final DownloadManager mDownloadManager;

        private final Context mContext;

        private DownloadObserver mDownloadObserver;
        private File mDownloadFile;
        /**
         * Returned by enqueue; it is used for the observer's query filter and by
         * deleteDownloadFile.
         */
        private long mDownloadId;

        private DownloadHandler(Context context) {
            // Bound to the main looper so that handleMessage, which changes views, always runs on
            // the UI thread.
            super(Looper.getMainLooper());
            mContext = context;
            mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        @Override
        public void handleMessage( Message msg) {
            // Every message, whatever its what value, reaches downloadStateChange after this
            // switch, so RUNNING updates both the progress and the label.
            switch (msg.what) {
                case DownloadManager.STATUS_RUNNING:
                    int totalBytes = msg.arg1;
                    int currentBytes = msg.arg2;
                    // Example: 500,000 of 2,000,000 bytes gives 0.25 × 100 = 25. The division is
                    // done in double so it is not truncated to 0 early.
                    int progress = (int) ((double) currentBytes / totalBytes * 100.0);
                    // 更新进度条
                    downloadProgressChange(progress);
                    break;
                case DownloadManager.STATUS_FAILED:
                case DownloadManager.STATUS_SUCCESSFUL:
                    // A terminal status ends observing, so no further messages arrive for this
                    // download.
                    if (mDownloadObserver != null) {
                        // 将下载的监听对象进行解绑
                        mContext.getContentResolver().unregisterContentObserver(mDownloadObserver);
                    }
                    break;
                default:
                    break;
            }
            // 更新下载状态
            downloadStateChange(msg.what);
        }

        /**
         * 创建下载任务
         *
         * @param url              下载链接
         * @param fileName         文件名称
         * @param notificationTitle 通知栏标题
         */
        private boolean createDownload( String url,  String fileName, String notificationTitle) {
            // 如果文件名为空则抛出异常
            if (fileName == null)
                throw new IllegalArgumentException("The filename cannot be empty");

            // 创建下载文件对象
            mDownloadFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileName);

            // The download is written to the same public Downloads path as mDownloadFile. Deleting
            // an old copy first keeps openDownloadFile pointing at the file this download writes.
            Log.e("http1",mDownloadFile.toString());
            // 如果这个文件已经存在则删除
            if (mDownloadFile.exists())
                mDownloadFile.delete();

            // Any exception from parsing the URL, enqueueing or registering the observer becomes a
            // false return. A null fileName throws before this try and is not caught here.
            try {
                // 创建下载请求对象
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); // 下载过程和下载完成后通知栏有通知消息
                // The destination directory and name match mDownloadFile, which openDownloadFile
                // later hands to the installer.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (notificationTitle != null) {
                    request.setTitle(notificationTitle);
                }
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); // 下载过程和下载完成后通知栏有通知消息

                DownloadManager.Query query;

                // 将下载请求放入队列
                mDownloadId = mDownloadManager.enqueue(request);

                // 创建下载监听对象并执行监听
                query = new DownloadManager.Query().setFilterById(mDownloadId);
                // The observer gets this handler both for delivering onChange and for posting
                // status messages.
                mDownloadObserver = new DownloadObserver(this,mDownloadManager, query);

                // 对下载的路径进行监听
                mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, mDownloadObserver);
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        /**
         * 打开下载的文件
         */
        private void openDownloadFile() {
            // Relies on mDownloadFile having been set by createDownload.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 通过 FileProvider 创建一个 content:// 类型的 Uri
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", mDownloadFile);
                // Grants the receiving installer access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(mDownloadFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK allows the installer to start even when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

        /**
         * 清理下载文件
         */
        void deleteDownloadFile() {
            // DownloadManager.remove deletes both the download entry and its file.
            mDownloadManager.remove(mDownloadId);
        }
    }

    /**
     * Static, so it holds no reference to the dialog; it reaches the dialog only through the
     * handler it is given.
     */
    private static class DownloadObserver extends ContentObserver {

        private final Handler mHandler;

        private final DownloadManager mDownloadManager;

        private final  DownloadManager.Query mQuery;

        DownloadObserver(Handler handler, DownloadManager downloadManager, DownloadManager.Query query) {
            // Passing the handler makes onChange run on the main looper.
            super(handler);
            mHandler = handler;
            mDownloadManager = downloadManager;
            mQuery = query;
        }

        /**
         * 查询下载任务的进度和状态，并发送给 Handler
         */
        @Override
        public void onChange(boolean selfChange) {
            Cursor cursor = null;
            try {
                // The query is filtered to the single id from enqueue, so changes to other
                // downloads under the observed URI find only this row.
                cursor = mDownloadManager.query(mQuery);
                // 此游标仅应包含一个元素
                if (cursor.getCount() < 1)
                    return;

                // 移动游标到此行
                if (!cursor.moveToPosition(0))
                    return;

                // 将游标移动到第一行
                cursor.moveToFirst();

                // Sizes are read as int, and the values are passed on unchanged through the
                // message's int arguments.
                int totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int currentBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));

                // what carries the status, arg1 the total bytes and arg2 the bytes so far,
                // matching how handleMessage reads them.
                Message msg = mHandler.obtainMessage();
                msg.arg1 = totalBytes;
                msg.arg2 = currentBytes;
                msg.what = status;
                mHandler.sendMessage(msg);
            }
            catch (CursorIndexOutOfBoundsException e){
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }
}
