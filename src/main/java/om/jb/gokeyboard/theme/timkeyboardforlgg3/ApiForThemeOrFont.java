/*
 * Writes font and theme choices into a keyboard app's content provider, and reads back that app's
 * current and previous theme names. setupAPI picks the provider's font-table and theme-table URIs
 * from two fixed maps keyed by keyboard package name, and stores them in shared static fields.
 * Every insert and query method reads those fields, so setupAPI has to run first. Each insert
 * returns the provider's result URI, or null if the call throws.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;

public class ApiForThemeOrFont {

	
	/**
	 * Font table URI chosen by setupAPI; it stays null until then, or when the package has no
	 * entry in mapFonturi.
	 */
	static Uri fonturi ;
	/**
	 * Theme table URI, set or left null the same way as fonturi; both theme inserts and both
	 * queries use it.
	 */
	static Uri phonethemeuri ;
	private static final HashMap<String, Uri> mapFonturi= new HashMap<String, Uri>();
	static {
		mapFonturi.put("com.jb.gokeyboard", Uri.parse("content://com.jb.gokeyboard.provider.ProviderForAttach/fonttable"));
		mapFonturi.put("com.jb.emoji.gokeyboard", Uri.parse("content://com.jb.emoji.gokeyboard.provider.ProviderForAttach/fonttable"));
	}
	private static final HashMap<String, Uri> mapPhonethemeuri= new HashMap<String, Uri>();
	static {
		mapPhonethemeuri.put("com.jb.gokeyboard", Uri.parse("content://com.jb.gokeyboard.provider.ProviderForAttach/themetable"));
		mapPhonethemeuri.put("com.jb.emoji.gokeyboard", Uri.parse("content://com.jb.emoji.gokeyboard.provider.ProviderForAttach/themetable"));
	}
	
	/**
	 * Both lookups use the same key. A package missing from the maps sets both URIs to null,
	 * replacing any earlier choice.
	 */
	public static void setupAPI(String keyboardPackage) {
		fonturi = mapFonturi.get(keyboardPackage);
		phonethemeuri = mapPhonethemeuri.get(keyboardPackage);  
	}
	
	/**
	 * <br>功能简述:插入AssetsFonts
	 */
	public static Uri applyAssetsFonts(Context context, String packagename, String fontPath) {
		ContentValues values = new ContentValues();
		values.put("fontpath", fontPath);
		// type 1 marks a font shipped in this app's assets; applyOtherFonts writes the same row
		// with type 0.
		values.put("type", 1);
		values.put("packagename", packagename);
		Uri uri = null;
		try {
			uri  = context.getContentResolver().insert(fonturi, values);
		} catch (Exception e) {
		}
		return uri;
	}

	/**
	 * <br>功能简述:插入除了API中的字体
	 */
	public static Uri applyOtherFonts(Context context, String packagename, String fontPath) {
		ContentValues values = new ContentValues();
		values.put("fontpath", fontPath);
		values.put("type", 0);
		values.put("packagename", packagename);
		Uri uri = null;
		try{
			uri = context.getContentResolver().insert(fonturi, values);
		} catch (Exception e) {
		}
		return uri;
	}
	
	/**
	 * <br>功能简述:插入手机主题
	 */
	public static Uri applyphoneTheme(Context context, String packagename) {
		ContentValues values = new ContentValues();
		// type 0 here and type 1 in applyPadTheme select phone or pad; both rows go to the same
		// theme table.
		values.put("type", 0);
		values.put("packagename", packagename);
		Uri uri = null;
		try{
			uri = context.getContentResolver().insert(phonethemeuri, values);
		} catch (Exception e) {
		}
		return uri;
	}
	
	/**
	 * <br>功能简述:插入Pad主题
	 */
	public static Uri applyPadTheme(Context context, String packagename) {
		ContentValues values = new ContentValues();
		values.put("type", 1);
		values.put("packagename", packagename);
		Uri uri = null;
		try{
			uri =  context.getContentResolver().insert(phonethemeuri, values);
		} catch (Exception e) {
		}
		return uri;
	}

	/**
	 * <br>功能简述: 查询键盘正在使用的包名
	 */
	public static String queryCurrentTheme(Context context) {
		String themeName = null;
		try {
			Cursor cursor = context.getContentResolver().query(phonethemeuri, new String[] {"currentthemename"}, null, null, null);
			// Only the first row is read. A null or empty cursor yields "", while an exception
			// yields null, so an empty string means no row and null means the query failed.
			if (cursor != null && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("currentthemename");
				themeName = cursor.getString(columnIndex);
			}else {
				themeName = "";
			}
			if (cursor != null) {
				cursor.close();
			}
		}catch (Exception e) {
		}
		return themeName;
	}
	
	/**
	 * <br>功能简述: 查询键盘上次使用的包名
	 */
	public static String queryLastTheme(Context context) {
		String themeName = null;
		try {
			// Same flow as queryCurrentTheme, but it reads lastthemename.
			Cursor cursor = context.getContentResolver().query(phonethemeuri, new String[] {"lastthemename"}, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("lastthemename");
				themeName = cursor.getString(columnIndex);
			} else {
				themeName = "";
			}
			if (cursor != null) {
				cursor.close();
			}
		}catch (Exception e) {
		}
		return themeName;
	}
}
