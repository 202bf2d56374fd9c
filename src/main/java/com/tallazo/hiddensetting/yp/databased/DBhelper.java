/*
 * Builds the database once from an asset SQL script, then opens it read-only for queries. Callers
 * must run createDatabase, then openDatabase, then getAlldata; querying before opening fails
 * because database is still null. Each query result becomes a list of Model_language rows.
 */
package com.tallazo.hiddensetting.yp.databased;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tallazo.hiddensetting.yp.Model_language;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The settings shortcuts database. On first start createDatabase runs the SQL script shipped in
 * assets into the app's database; later starts reuse that database.
 */
public class DBhelper {
    private static final String DB_NAME = "hidden_settings.db";
    private static final String SCRIPT = "hidden_settings.sql";
    private final Context context;
    private SQLiteDatabase database;

    public DBhelper(Context context) {
        this.context = context;
    }

    /**
     * Only the file's existence is checked, so a second call returns at once without reading the
     * script.
     */
    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        // The databases directory may not exist yet on a fresh install.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // All statements commit together, and nothing is written until the whole script has run.
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(SCRIPT), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("--")) {
                    statement.append(line).append('\n');
                }
                // A statement ends at a line whose trimmed text ends with ";", so "CREATE TABLE t
                // (" and "a TEXT);" run as one execSQL.
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            // Reached only after every statement ran; if execSQL throws, endTransaction rolls
            // everything back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    public void openDatabase() {
        // Read-only; requires the file made by createDatabase.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * The rows of one category in their stored order, each with its names in every language, so
     * language only tells the caller which name to show.
     */
    public ArrayList<Model_language> getAlldata(String language, String category) {
        ArrayList<Model_language> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT category, english, hindi, urdu, french, thai FROM settings WHERE category = ? ORDER BY id", new String[]{category})) {
            while (cursor.moveToNext()) {
                // The cursor position counts from 0 within this category only, so the third row of
                // a category gets position 2.
                rows.add(new Model_language(cursor.getPosition(), cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        return rows;
    }
}
