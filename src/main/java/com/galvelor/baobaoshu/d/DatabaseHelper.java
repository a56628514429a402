/*
 * Creates and versions the local SQLite store of saved products: a single table whose six text
 * columns are all non-null. A version change drops the table and rebuilds it, discarding every
 * stored row.
 */
package com.galvelor.baobaoshu.d;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, "baobaoshudb", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table baobaoshutable (num_iid varchar not null,title varchar not null,pic_url varchar not null,now_price varchar not null,origin_price varchar not null,discount varchar not null)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists baobaoshutable");
		onCreate(db);
	}

}
