/*
 * Content provider that serves files as read-only descriptors for URIs under its localfile prefix;
 * every other operation throws UnsupportedOperationException. openFile uses the URI's path as a
 * filesystem path and opens it read-only whatever mode is requested. It returns null when the path
 * is missing, the URI has another prefix, or the file cannot be opened.
 */
package com.telvovia.stbemu.services;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.Log2;

public class LocalFileContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // There is nothing to set up, so returning true reports a successful load.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
      String filePath = uri.getPath();
      if (filePath == null) {
        Log2.LOG.log("path is null");
        return null;
      }

      String localfile = "content://com.jassa007.eureka.iptv.localfile";
      String uriString = uri.toString();

        // Prefix test on the whole URI string, so any other scheme or authority falls through to
        // null.
        if (uriString.startsWith(localfile)) {
            File privateFile = new File(filePath);
            try {
                // The mode argument is ignored; a caller asking for write access still gets a
                // read-only descriptor.
                return ParcelFileDescriptor.open(privateFile, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (FileNotFoundException e) {
                Log2.error(e);
                return null;
            }
        }
        return null;
    }


    @Override
    public String getType(Uri uri) {
        // Only openFile is served; type lookups and all query and write operations throw.
        throw new UnsupportedOperationException("getType Not supported by this provider");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert Not supported by this provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete Not supported by this provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update Not supported by this provider");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("query Not supported by this provider");
    }
}
