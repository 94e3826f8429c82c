/*
 * Lays out the app's folder tree on external storage and builds file paths inside it. Per-user
 * directories sit under a folder named after MasterManager's current user id, while global
 * directories are shared by all users. notifyUserEnvironmentChanged creates all of these, plus the
 * temp and logger folders. The temp folder is emptied once, when the class loads. Other helpers
 * delete files, empty folders, sum sizes and format sizes for display.
 */
package com.weldanex.drugmessagener.manager;

import android.os.Environment;
import android.text.TextUtils;

import com.weldanex.drugmessagener.utils.StringUtils;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SdCardManager {
	
	public static final String SEPARATOR = File.separator; // "/"
	
	/**
	 * Root of external storage, read once when the class loads.
	 */
	public static String PATH_SDCARD = Environment.getExternalStorageDirectory().getPath();
	
	public static final String PATH_APP_ROOT = PATH_SDCARD + "/DrugMessagener/";
	
	public static final String PATH_TEMP = PATH_APP_ROOT + encryption("temp") + SEPARATOR;
	
	public static final String PATH_LOGGER = PATH_APP_ROOT + SEPARATOR + encryption("logger") + SEPARATOR;
	
	private static final HashCodeFileNameGenerator fileNameGenerator = new HashCodeFileNameGenerator();
	
	static {
    	// Static fields initialise in text order, so this block must stay below PATH_TEMP. It
    	// empties the temp folder each time the process loads the class, but keeps the folder
    	// itself.
    	cleanFilePath(PATH_TEMP);
	}
	
	public static final String SUFFIX_AUDIO = "_a";
	public static final String SUFFIX_LARGE_IMAGE = "_l";
	public static final String SUFFIX_MIDDLE_IMAGE = "_m";
	public static final String SUFFIX_THUMB = "_s";
	public static final String SUFFIX_BLURRY = "_g";
	
	private static int currentUserId = 0;
	
	private SdCardManager() {
	}
	
	public static void createDir(final String path) {
		if (StringUtils.isEmpty(path)) {
			return;
		}
		File file = new File(path);
		if (!file.exists() || file.isFile()) {
			file.mkdirs();
		}
	}
	
	public static void notifyUserEnvironmentChanged() {
		notifyUserEnvironmentChanged(-1);
	}
	
	/**
	 * -1 always rebuilds the folders. Any other id is skipped when it equals the last id seen. The
	 * paths themselves come from MasterManager's user id, not from this argument.
	 */
	public static void notifyUserEnvironmentChanged(int userId) {
		if (userId != -1 && currentUserId == userId) {
			return;
		}
		currentUserId = userId;
		UserDir[] dirs = UserDir.values();
		for (UserDir dir : dirs) {
			createDir(getDirectoryPath(dir));
		}
		GlobalDir[] globalDirs = GlobalDir.values();
		for (GlobalDir dir : globalDirs) {
			createDir(getDirectoryPath(dir));
		}
		createDir(PATH_TEMP);
		createDir(PATH_LOGGER);
		
		try {
			// A .nomedia file at the root keeps Android's media scanner out of the app folders. If
			// a directory with that name exists, it is replaced by an empty file.
			File file = new File(PATH_APP_ROOT + ".nomedia");
			if (file.exists()) {
				if (file.isDirectory()) {
					file.delete();
					file.createNewFile();
				}
			} else {
				file.createNewFile();
			}
		} catch (IOException ignore) {			
		}
	}
	
	public static boolean isMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	
	public static enum UserDir {
		ROOT("/"),
		EVENT_LOG(SEPARATOR + encryption("event_log") + SEPARATOR),
		UPLOAD(SEPARATOR + encryption("upload")+ SEPARATOR),
		DOWNLOAD(SEPARATOR + encryption("download") + SEPARATOR);
		
		String path;
		
		private UserDir(String path) {
			this.path = path;
		}
	}
	
	public static enum GlobalDir {
		IMAGES(SEPARATOR + encryption("images") + SEPARATOR),
		OTHER(SEPARATOR + encryption("other") + SEPARATOR);
		
		String path;
		
		private GlobalDir(String path) {
			this.path = path;
		}
	}
	
	public static String getDirectoryPath(UserDir userDir) {
		return buildUserDirPath(userDir).toString();
	}
	
	public static String getDirectoryPath(GlobalDir globalDir) {
		return buildGlobalDirPath(globalDir).toString();
	}
	
	/**
	 * The file is named by applying the image loader's hash-code generator to the URL, so the same
	 * URL maps to the same file in the images folder.
	 */
	public static String getImagePath(String urlImage) {
		return buildGlobalDirPath(GlobalDir.IMAGES).append(fileNameGenerator.generate(urlImage)).toString();
	}
	
	public static String getOtherPath(String urlOther) {
		return buildGlobalDirPath(GlobalDir.OTHER).append(fileNameGenerator.generate(urlOther)).toString();
	}
	
	/**
	 * 删除指定文件
	 * @param path
	 */
	public static boolean deleteFile(String path) {
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		File file = new File(path);
		if (file != null && file.exists()) {
			return file.delete();
		}
		
		return false;
	}
	
	/**
	 * Works depth first, emptying each subdirectory before deleting it. The directory passed in is
	 * kept, and a null listing counts as empty.
	 */
	public static void cleanFilePath(String path) {
		File fPath = new File(path);
		if (fPath.exists() && fPath.isDirectory()) {
			File[] files = fPath.listFiles();
			int length = files == null ? 0 : files.length;
			for (int i = 0; i < length; i++) {
				if (files[i].isDirectory()) {
					cleanFilePath(files[i].getAbsolutePath());
				}
				files[i].delete();
			}
		}
	}
	
	/**
	 * Deletes only the plain files directly inside the folder. Subfolders and their contents are
	 * left alone.
	 */
	public static void cleanFileInPath(String path) {
		File fPath = new File(path);
		if (fPath.exists() && fPath.isDirectory()) {
			File[] files = fPath.listFiles();
			int length = files == null ? 0 : files.length;
			for (int i = 0; i < length; i++) {
				if (files[i].isDirectory()) {
					continue;
				}
				files[i].delete();
			}
		}
	}
	
	public static String getFilePath(UserDir userDir,String url) {
		return buildUserDirPath(userDir)
				.append(encryption(url))
				.toString();
	}
	
	/**
	 * For example, user id 42 with EVENT_LOG gives PATH_APP_ROOT + "42/event_log/", and ROOT gives
	 * PATH_APP_ROOT + "42/".
	 */
	private static StringBuilder buildUserDirPath(UserDir userDir) {
		return new StringBuilder(PATH_APP_ROOT)
				.append(encryption(String.valueOf(MasterManager.getInstance().getMasterInfo().getUserId())))
				.append(userDir.path);
	}

	private static StringBuilder buildGlobalDirPath(GlobalDir globalDir) {
		return new StringBuilder(PATH_APP_ROOT)
				.append(globalDir.path);
	}
	/**
	 * 日志
	 * 文件命名：date("yyyyMMddHH")
	 * @return
	 */
	public static String getLogEventFilePath() {
		// Names one file per hour, so all events logged within the same hour go to the same file.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
		return getDirectoryPath(UserDir.EVENT_LOG) + encryption(df.format(System.currentTimeMillis()));
	}
	
    /**
     * 返回文件名文本 <br>
     * 目前不做加密，直接返回原文本<br>
     * @param text
     * @return
     */
    public static String encryption(String text) {
    	// Both branches return the text unchanged, null included.
    	if (text == null || text.length() == 32) {
    		return text;
    	}
    	
    	return text;
    }
	
	public static boolean fileExists(String path) {
		return new File(path).exists();
	}

	
	
	/**
	 * 根据files，返回文件或文件夹大小
	 */
	public static long getFileLength(File[] files) {
		long value = 0;
		if(files != null){
			for (File file : files) {
				if (file.isFile()) {
					value += file.length();
				} else {
					// A directory adds its contents recursively, plus the length the file system
					// reports for the directory entry itself.
					value += getFileLength(file.listFiles()) + file.length();
				}
			}
		}
		
		return value;
	}
	
	/**
	 * 根据fileLength，返回文件或文件夹大小
	 */
	public static String getFriendlySize(long fileLength) {
		if (fileLength <= 0) {
			return "0";
		}
		final String[] units = new String[] { "B", "K", "M", "G", "T" };
        // digitGroups picks the unit. For 1536, log base 1024 is about 1.06, which truncates to 1
        // and gives "1.5K". For 500 it is 0, giving "500B". Sizes of zero or less have already
        // returned "0".
        int digitGroups = (int) (Math.log10(fileLength) / Math.log10(1024));
        return new DecimalFormat("###0.#")
                .format(fileLength / Math.pow(1024, digitGroups)) + units[digitGroups];
	}
	
	public static String getOldVoicePath(int userId, String path) {
		return SdCardManager.PATH_SDCARD + "/Phone+/" + userId + "/sms/voice/" + path;
	}

}
