// Stand-in for the keyboard app's provider, which these machines lack: keeps the font and theme rows
// that a theme inserts and answers the current and last theme. The host registers it.
package com.jb.gokeyboard.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProviderForAttach extends ContentProvider {

    /** The inserted rows of fonttable and themetable. */
    public final HashMap<String, List<ContentValues>> tables = new HashMap<String, List<ContentValues>>();
    private String mCurrentTheme;
    private String mLastTheme;

    @Override
    public boolean onCreate() {
        tables.put("fonttable", new ArrayList<ContentValues>());
        tables.put("themetable", new ArrayList<ContentValues>());
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = tables.get(uri.getLastPathSegment());
        if (rows == null) {
            return null;
        }
        rows.add(new ContentValues(values));
        if ("themetable".equals(uri.getLastPathSegment())) {
            mLastTheme = mCurrentTheme;
            mCurrentTheme = values.getAsString("packagename");
        }
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"themetable".equals(uri.getLastPathSegment())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {"currentthemename", "lastthemename"});
        cursor.addRow(new Object[] {mCurrentTheme, mLastTheme});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
