/*
 * Provides a developer screen that switches the app between dev, test and release builds, points
 * update checks at a configurable server, and downloads and installs a newer APK. onCreate
 * highlights the stored build type, works out the download path and server URL, hashes the
 * installed APK, and posts an automatic checkUpdate. checkUpdate fetches update info on an OkHttp
 * thread and compares its MD5 with the installed APK. On a manual check it installs a matching
 * cached file or calls downloadApk, which streams into update.apk and installs only after the MD5
 * matches. Network callbacks share mCall, isCheckUpdating, isAutoCheck, mProgress and mSize, and
 * reach the views only through mHandler messages; DeveloperBean persists the settings as JSON.
 */
package com.raldatec.xw.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raldatec.xw.R;
import com.raldatec.xw.app.AppContextWrapper;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.ui.base.ActivityManager;
import com.raldatec.xw.ui.base.AppBaseActivity;
import com.raldatec.xw.ui.widget.ToolBarView;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.FileSizeUtil;
import com.raldatec.xw.utils.Logger;
import com.raldatec.xw.utils.PermissionUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 开发版本设置界面类
 * 设置更新版本
 */
public class DeveloperActivity extends AppBaseActivity {
	
	/**
	 * Process-wide settings object; every change made here is saved at once with write().
	 */
	private DeveloperBean settingBean = DeveloperBean.getInstance();
	
	private Button btnUpdate;
	/**
	 * Original button label, restored whenever an update attempt fails.
	 */
	private String btnUpdateText;
	/**
	 * True only for the check posted from onCreate: while set, failures stay silent and a newer
	 * version is announced but not downloaded. Every check result and a second click during a
	 * check clear it.
	 */
	private boolean isAutoCheck = true;
	
	/**
	 * Default base URL; setServerUrl keeps everything up to and including "//" and replaces the
	 * rest with the stored address.
	 */
	private String mServerUrl = "http://127.0.0.1:8080";
	/**
	 * Default URL, restored when the user saves an empty address.
	 */
	private String mBackupServerUrl;
	/**
	 * Request in flight, kept so onDestroy or a server change can cancel it.
	 */
	private Call mCall;
	/**
	 * Guards against starting a second check or download while one is running.
	 */
	private boolean isCheckUpdating;
	/**
	 * Stays null when the package path is not a file, so the "latest version" branch can never
	 * match.
	 */
	private String appMd5;
	private String updateApkPath;
	private UpdateBean mUpdateBean;
	/**
	 * Fraction 0..1 and byte count written by the download thread, read when UPDATE_PROGRESS is
	 * handled.
	 */
	private float mProgress;
	private long mSize;
	@SuppressLint("HandlerLeak")
	private WeakReferenceHandler mHandler = new WeakReferenceHandler(this) {
		
		@Override
		public void handleMessage(Message msg) {
			// Drops messages once the handler reports exit, so views of a finished activity are
			// not touched.
			if(isExit()) {
				return;
			}
			
			switch (msg.what) {
				case SHOW_TOAST:
					ContextUtil.showShort((String) msg.obj);
					break;
				case UPDATE_FAIL:
					ContextUtil.showShort((String) msg.obj);
					btnUpdate.setText(btnUpdateText);
					break;
				case UPDATE_PROGRESS:
					// For example mProgress 0.5 formats as "50.00%", followed by the downloaded
					// size.
					String progress = new DecimalFormat("#.00%").format(mProgress) + " " + FileSizeUtil.formatFileSize(mSize);
					btnUpdate.setText(progress);
					break;
				case FIND_NEW_VERSION:
					btnUpdate.setText("发现新版本!");
					btnUpdate.setBackgroundColor(getResources().getColor(R.color.red_dialog_ok));
					// Treats the server's time as epoch milliseconds.
					ContextUtil.showShort("发现新版本:%1$s", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppContextWrapper.locale).format(new Date(mUpdateBean.time)));
					break;
				case CLICK_INSTALL:
					btnUpdate.setText("点击安装新版本");
					break;
			}
		}
	};
	/**
	 * Values of Message.what understood by mHandler.
	 */
	public static final int SHOW_TOAST = 0;
	public static final int UPDATE_FAIL = 1;
	public static final int UPDATE_PROGRESS = 2;
	public static final int FIND_NEW_VERSION = 3;
	public static final int CLICK_INSTALL = 4;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_developer);
		
		ToolBarView toolbar = findViewById(R.id.toolbar);
		toolbar.setOnToolBarClickListener(new ToolBarView.OnToolBarSimpleClickListener());
		
		Button btnDev = findViewById(R.id.btn_dev);
		Button btnTest = findViewById(R.id.btn_test);
		Button btnRelease = findViewById(R.id.btn_release);
		
		btnDev.setOnClickListener(v -> toggleVersion(DeveloperBean.VERSION_DEV));
		btnTest.setOnClickListener(v -> toggleVersion(DeveloperBean.VERSION_TEST));
		btnRelease.setOnClickListener(v -> toggleVersion(DeveloperBean.VERSION_RELEASE));
		// Any stored type other than dev or test highlights the release button.
		switch (settingBean.getVersionType()) {
			case DeveloperBean.VERSION_DEV:
				btnDev.setBackgroundColor(Color.WHITE);
				btnDev.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case DeveloperBean.VERSION_TEST:
				btnTest.setBackgroundColor(Color.WHITE);
				btnTest.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			default:
				btnRelease.setBackgroundColor(Color.WHITE);
				btnRelease.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
		}
		
		// update.apk goes in the external cache dir, or in the parent of the internal cache dir
		// when external storage is unavailable.
		File file = getExternalCacheDir();
		if(file == null) {
			updateApkPath = getCacheDir().getParentFile() + "/update.apk";
		}else {
			updateApkPath = getExternalCacheDir() + "/update.apk";
		}
		
		// Taken before setServerUrl overrides mServerUrl, so the backup is the built-in default.
		mBackupServerUrl = mServerUrl;
		setServerUrl();
		
		String apkPath = AppUtils.getAppInfo().getPackagePath();
		if(FileUtils.isFile(apkPath)) {
			appMd5 = EncryptUtils.encryptMD5File2String(apkPath);
		}
		
		btnUpdate = findViewById(R.id.btn_update);
		btnUpdateText = btnUpdate.getText().toString();
		btnUpdate.setOnClickListener(v -> checkUpdate());
		btnUpdate.setOnLongClickListener(v -> {
			showServerEditDialog();
			return true;
		});
		
		findViewById(R.id.btn_setting).setOnClickListener(v -> PermissionUtil.getAppDetailSettingIntent(this));
		
		findViewById(R.id.btn_clean).setOnClickListener(v -> showCleanDataDialog());
		
		// Posted so the first automatic check runs after the view is attached; isAutoCheck is
		// still true here.
		btnUpdate.post(this::checkUpdate);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A cancelled call still ends in its onFailure callback.
		mHandler.removeCallbacksAndMessages(null);
		if(mCall != null) {
			mCall.cancel();
		}
	}
	
	/**
	 * 设置服务器地址
	 */
	private void setServerUrl() {
		if(TextUtils.isEmpty(settingBean.serverAddress)) {
			return;
		}
		int index = mServerUrl.indexOf("//");
		if(index <= 0) {
			return;
		}
		mServerUrl = mServerUrl.substring(0, index + 2) + settingBean.serverAddress;
		settingBean.write();
	}
	
	/**
	 * 检查更新
	 */
	private void checkUpdate() {
		// A click during a running check makes it a manual one: clearing isAutoCheck lets the
		// running check go on to download and report errors.
		if(isCheckUpdating) {
			isAutoCheck = false;
			Message msg = mHandler.obtainMessage();
			msg.what = SHOW_TOAST;
			msg.obj = "检查中...";
			mHandler.sendMessage(msg);
			return;
		}
		isCheckUpdating = true;
		// Fixed first path segment; for a release build the URL ends in
		// "/update/info/0/2/release".
		int type = 0;
		OkHttpClient client = new OkHttpClient().newBuilder()
				.connectTimeout(15, TimeUnit.SECONDS)
				.writeTimeout(20, TimeUnit.SECONDS)
				.readTimeout(20, TimeUnit.SECONDS)
				.build();
		String url = String.format(mServerUrl + "/update/info/%s/%s/%s", type, settingBean.getVersionType(), "release");
		Request request = new Request.Builder().url(url).build();
		mCall = client.newCall(request);
		mCall.enqueue(new okhttp3.Callback() {
			
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				mCall = null;
				isCheckUpdating = false;
				// Errors of the automatic check are not shown.
				if(!isAutoCheck) {
					Message msg = mHandler.obtainMessage();
					msg.what = UPDATE_FAIL;
					msg.obj = e.getMessage();
					mHandler.sendMessage(msg);
				}
				isAutoCheck = false;
			}
			
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
				String desc = "Response: " + response.code();
				ResponseBody body = response.body();
				if (body == null || !response.isSuccessful()) {
					close(body);
					// Reuses onFailure so flag resets and error reporting follow one path.
					onFailure(call, new IOException(desc + "\n更新失败"));
					return;
				}
				String str = body.string();
				mCall = null;
				UpdateBean bean;
				try {
					bean = new Gson().fromJson(str, UpdateBean.class);
				}catch (JsonSyntaxException e) {
					onFailure(call, new IOException(desc + "\n" + e.getMessage()));
					return;
				}
				
				mUpdateBean = bean;
				
				// A directory sitting at the APK path is removed so the file can be written there.
				if(FileUtils.isDir(updateApkPath)) {
					FileUtils.deleteDir(updateApkPath);
				}
				
				// Equal hashes mean the installed APK already is the server's build.
				if(appMd5 != null && appMd5.equalsIgnoreCase(bean.md5)) {
					Message msg = mHandler.obtainMessage();
					msg.what = SHOW_TOAST;
					msg.obj = "已是最新版本";
					mHandler.sendMessage(msg);
					isAutoCheck = false;
					isCheckUpdating = false;
					return;
				}
				mHandler.sendEmptyMessage(FIND_NEW_VERSION);

				// The automatic check stops after announcing the new version.
				if(isAutoCheck) {
					isAutoCheck = false;
					isCheckUpdating = false;
					return;
				}
				
				// A previous download whose MD5 matches is installed without downloading again; a
				// mismatching one is deleted.
				if(FileUtils.isFileExists(updateApkPath)) {
					String md5 = EncryptUtils.encryptMD5File2String(updateApkPath);
					if(md5.equalsIgnoreCase(bean.md5)) {
						isCheckUpdating = false;
						installApk();
						return;
					}
					FileUtils.deleteFile(updateApkPath);
				}
				
				// isCheckUpdating stays true until the download callback finishes.
				downloadApk();
			}
		});
	}
	
	/**
	 * 下载apk
	 */
	private void downloadApk() {
		mProgress = 0f;
		mSize = 0;
		OkHttpClient client = new OkHttpClient().newBuilder()
				.connectTimeout(15, TimeUnit.SECONDS)
				.writeTimeout(20, TimeUnit.SECONDS)
				.readTimeout(20, TimeUnit.SECONDS)
				.build();
		// Same path values as the info request, so the APK fetched belongs to the version
		// described.
		String url = String.format(mServerUrl + "/update/apk/%s/%s/%s", 0, settingBean.getVersionType(), "release");
		Request request = new Request.Builder().url(url).build();
		mCall = client.newCall(request);
		mCall.enqueue(new okhttp3.Callback() {
			
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				mCall = null;
				isCheckUpdating = false;
				Message msg = mHandler.obtainMessage();
				msg.what = UPDATE_FAIL;
				msg.obj = e.getMessage();
				mHandler.sendMessage(msg);
			}
			
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
				String desc = "Response: " + response.code();
				ResponseBody body = response.body();
				if (body == null || !response.isSuccessful()) {
					mCall = null;
					isCheckUpdating = false;
					String str = "更新失败\n" + desc;
					Message msg = mHandler.obtainMessage();
					msg.what = UPDATE_FAIL;
					msg.obj = str;
					mHandler.sendMessage(msg);
					return;
				}
				long length = body.contentLength();
				File file = new File(updateApkPath);
				RandomAccessFile raf = null;
				InputStream is = null;
				try {
					raf = new RandomAccessFile(file, "rw");
					// Pre-sizes the file to the content length; an unknown length (-1) becomes 0.
					raf.setLength(Math.max(length, 0));
					raf.seek(0);
					is = body.byteStream();
					byte[] bytes = new byte[1024 * 4];
					int len;
					long progress = 0;
					while ((len = is.read(bytes)) > 0) {
						// Stops when the activity is gone; the partial file fails the MD5 check on
						// a later run and is deleted then.
						if(mHandler.isExit()) {
							close(raf, is, response.body());
							return;
						}
						raf.write(bytes, 0, len);
						progress += len;
						mSize = progress;
						// With unknown length mProgress stays 0 while mSize keeps growing.
						if(length > 0) {
							mProgress = 1.0f * progress / length;
						}
						// One progress message per chunk of up to 4 KB read.
						mHandler.sendEmptyMessage(UPDATE_PROGRESS);
					}
				} catch (IOException e) {
					close(raf, is, response.body());
					onFailure(call, e);
					return;
				}
				close(raf, is, response.body());
				String md5 = EncryptUtils.encryptMD5File2String(updateApkPath);
				// Only a file whose MD5 matches the update info is installed.
				if(md5.equalsIgnoreCase(mUpdateBean.md5)) {
					installApk();
				}else {
					FileUtils.deleteFile(updateApkPath);
					Message msg = mHandler.obtainMessage();
					msg.what = UPDATE_FAIL;
					msg.obj = "下载出错";
					mHandler.sendMessage(msg);
				}
				mCall = null;
				isCheckUpdating = false;
			}
		});
	}
	
	/**
	 * 安装apk
	 */
	private void installApk() {
		// Updates the label before the installer is launched.
		mHandler.sendEmptyMessage(CLICK_INSTALL);
		AppUtils.installApp(updateApkPath);
	}
	
	/**
	 * 显示服务器地址输入框
	 */
	private void showServerEditDialog() {
		EditText editText = new EditText(this);
		// Shows only the host part after "//" for editing.
		int index = mServerUrl.indexOf("//");
		if(index > 0) {
			editText.setText(mServerUrl.substring(index + 2));
			editText.setSelection(editText.getText().length());
		}
		
		new AlertDialog.Builder(this)
				.setTitle("服务器地址")
				.setView(editText)
				.setPositiveButton(R.string.confirm, (dialog, which) -> {
					String last = mServerUrl;
					String addr = editText.getText().toString();
					// An empty entry clears the stored address and returns to the default URL.
					if(addr.equals("")) {
						settingBean.serverAddress = "";
						settingBean.write();
						mServerUrl = mBackupServerUrl;
					}else {
						// A first colon at the end means no port: "host:" has index 4 equal to
						// length minus one, so the dialog closes without saving.
						if(addr.indexOf(":") == addr.length() - 1) {
							return;
						}
						if(addr.indexOf(":") == 0) {
							addr = "127.0.0.1" + addr;
						}
						settingBean.serverAddress = addr;
						setServerUrl();
					}
					// Only cancels the running request if the URL really changed.
					if(!last.equals(mServerUrl) && mCall != null) {
						mCall.cancel();
					}
					ContextUtil.showShort("已设置服务器地址为:\n%1$s", mServerUrl);
				})
				.setNegativeButton(R.string.cancel, null)
				.show();
	}
	
	/**
	 * 切换版本
	 */
	private void toggleVersion(int type) {
		// Picking the current type does nothing.
		if(settingBean.getVersionType() == type) {
			return;
		}
		new AlertDialog.Builder(this)
				.setMessage("是否切换版本？")
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.confirm, (dialog, which) -> {
					settingBean.versionType = type;
					settingBean.write();
					// Switching the build type wipes the app data and exits.
					cleanData();
				})
				.show();
	}
	
	private void showCleanDataDialog() {
		new AlertDialog.Builder(this)
				.setMessage("是否清除所有数据？")
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.confirm, (dialog, which) -> cleanData())
				.show();
	}
	
	/**
	 * 清除全部数据，然后退出
	 */
	private void cleanData() {
		// Other activities are finished and services stopped before the wipe; the wipe runs 1 s
		// later and the app exits 1 s after that.
		ActivityManager.getInstance().finishAllActivityExcept(this);
		IMApplication.getApplication().closeAllService();
		AlertDialog dialog = new AlertDialog.Builder(this)
				.setMessage("清除数据中...")
				.setCancelable(false)
				.show();
		mHandler.postDelayed(() -> {
			// Widens to the parent of the external "cache" files dir when it exists; otherwise
			// that dir, or null, is passed on as is.
			File cacheDir = getExternalFilesDir("cache");
			if(cacheDir != null && cacheDir.exists()) {
				cacheDir = cacheDir.getParentFile();
			}
			ContextUtil.cleanAppData(cacheDir);
			dialog.setMessage("清除完成!");
			mHandler.postDelayed(() -> ActivityManager.getInstance().exitApp(), 1000);
		}, 1000);
	}
	
	/**
	 * Closes the given objects in order, skipping nulls; an IOException stops closing the rest and
	 * is only printed, and the finally block clears the array slots.
	 */
	private static void close(Closeable... closeables) {
		int size = closeables.length;
		try {
			for (int i = 0; i < size; i++) {
				if (closeables[i] != null) {
					closeables[i].close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			for (int i = 0; i < size; i++) {
				closeables[i] = null;
			}
		}
	}
	
	/**
	 * Filled by Gson from the update-info JSON; md5 is compared case-insensitively and time is
	 * epoch milliseconds.
	 */
	private class UpdateBean implements Serializable {
		String name;
		String url;
		String md5;
		long time;
		long size;
	}
	
	/**
	 * 开发者参数配置，当前版本号、后台服务器地址等
	 */
	public static class DeveloperBean implements Serializable {
		/**
		 * Created before the static block below, which loads it from disk.
		 */
		private static final DeveloperBean instance = new DeveloperBean();
		/** 开发版本 */
		private static final int VERSION_DEV = 0;
		/** 测试版本 */
		private static final int VERSION_TEST = 1;
		/** 发行版本 */
		private static final int VERSION_RELEASE = 2;
		/** 当前版本 */
		int versionType = -1;
		/** 服务器地址 */
		String serverAddress;
		/** SIP 账号的注册密码，UrlConstant 读取；写配置时保留 */
		String sipPassword;
		
		public static DeveloperBean getInstance() {
			return instance;
		}
		
		static {
			// Loads the saved config; with no stored type the build type defaults to release.
			instance.read();
			if(instance.versionType == -1) {
			    instance.versionType = VERSION_RELEASE; //发行版本
			}
		}
		
		private DeveloperBean() { }
		
		public int getVersionType() {
			return versionType;
		}
		
		/**
		 * 读配置
		 */
		public void read() {
			// Config file is "debug_config" in the parent of the app's files dir; malformed JSON
			// deletes it, and a missing or empty file leaves the current values.
			File base = ContextUtil.getBase().getFilesDir();
			String path = base.getParentFile() + "/debug_config";
			Logger.dd(Logger.LOG_DEBUG, "read", path);
			String str = FileIOUtils.readFile2String(path);
			DeveloperBean bean;
			try {
				bean = new Gson().fromJson(str, DeveloperBean.class);
			}catch (JsonSyntaxException e) {
				e.printStackTrace();
				FileUtils.deleteFile(path);
				bean = null;
			}
			if(bean == null) {
				return;
			}
			// Copies into this instance because the singleton itself must keep its identity.
			versionType = bean.versionType;
			serverAddress = bean.serverAddress;
			sipPassword = bean.sipPassword;
		}
		
		/**
		 * 写配置
		 */
		public void write() {
			File base = ContextUtil.getBase().getFilesDir();
			String path = base.getParentFile() + "/debug_config";
			Logger.dd(Logger.LOG_DEBUG, "write", path);
			Gson gson = new Gson();
			FileIOUtils.writeFileFromString(path, gson.toJson(this));
		}
	}
	
	/**
	 * Marker recorded in preferences once this cleanup has run.
	 */
	private static final int DIRTY_DATA_VERSION = 2;
	
	/**
	 * 清理历史版本遗留的脏数据，已清理过的版本号记录在 cleanHistory 中
	 */
	public static void cleanHistoricalDirtyData() {
		// Reads the set of cleanup markers already done from the "upgradeOperate" preferences.
		SPUtils cleanHistory = SPUtils.getInstance("upgradeOperate");
		Set<String> cleanRange = cleanHistory.getStringSet("cleanHistory", new HashSet<>());
		// 清理上次异常版本冗余数据
		if (!cleanRange.contains("" + DIRTY_DATA_VERSION)) {
			// Matches names made only of digits.
			Pattern fileNamePattern = Pattern.compile("^\\d+$");
			if (Environment.isExternalStorageEmulated()) {
				// In the parent of the OTHER_PATH save dir: digit-named dirs and top-level files
				// are deleted; inside other dirs, files and digit-named subdirectories are deleted
				// and other subdirectories kept.
				File oldCache = new File(CommonUtil.getSavePath(CommonUtil.OTHER_PATH)).getParentFile();
				List<File> tempList = new ArrayList<>();
				tempList.addAll(Arrays.asList(oldCache.listFiles()));
				for (File file : tempList) {
					if (file.isDirectory()) {
						if (fileNamePattern.matcher(file.getName()).matches()) {// 文件名是纯数字
							FileUtils.deleteDir(file);
						} else {
							for (File child : file.listFiles()) {
								if (child.isFile()) {
									FileUtils.deleteFile(child);
								} else if (child.isDirectory()) {
									if (fileNamePattern.matcher(child.getName()).matches()) {// 文件名是纯数字
										FileUtils.deleteDir(child);
									}
								}
							}
						}
					} else {
						FileUtils.deleteFile(file);
					}
				}
				// Marker is added only when emulated storage was present, so otherwise the cleanup
				// is tried again on the next call.
				cleanRange.add("" + DIRTY_DATA_VERSION);
			}
		}
		// The set is written back on every call, changed or not.
		SPUtils.getInstance("upgradeOperate").put("cleanHistory", cleanRange);
	}
}
