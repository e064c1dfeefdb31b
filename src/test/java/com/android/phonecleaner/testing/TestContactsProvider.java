/*
 * Keeps phone rows in one in-memory list that every call reads or changes, so a test can insert
 * rows, let the app act, then call names() to see what is left. Insert stores a numbered copy,
 * query returns every stored row whatever the uri, selection or sort order, and delete compares
 * the first selection argument with that number.
 */
package com.android.phonecleaner.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts provider (authority com.android.contacts) as far as the app uses it: the
 * phone-number rows the test inserts, answered for any projection, and deleting a raw contact by id
 * removes its rows.
 */
public final class TestContactsProvider extends ContentProvider {

    private final List<ContentValues> phones = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        phones.add(new ContentValues(values));
        // The raw contact id is the row count after adding, so a new provider numbers its first
        // three rows 1, 2 and 3, and the returned uri ends in the same number.
        phones.get(phones.size() - 1).put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, phones.size());
        return Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, String.valueOf(phones.size()));
    }

    /** The display names of the phone rows left. */
    public List<String> names() {
        List<String> names = new ArrayList<>();
        phones.forEach(row -> names.add(row.getAsString(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
        return names;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // With no projection, name, number and normalized number are returned; a column a row
        // lacks reads as null.
        String[] columns = projection != null ? projection : new String[] {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : phones) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int before = phones.size();
        // The id must be the first selection argument; the stored Integer reads back as a string
        // such as "2", so the text compare matches, and the number of rows removed is returned.
        phones.removeIf(row -> row.getAsString(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID).equals(selectionArgs[0]));
        return before - phones.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change nothing and report zero rows.
        return 0;
    }
}
