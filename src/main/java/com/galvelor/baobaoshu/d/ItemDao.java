/*
 * Reads and writes the saved-product table through the helper, mapping each row's six columns by
 * position into Item objects. Every method opens the database, runs one statement and closes it
 * again, so no connection is held between calls. Listing packs rows in pairs for two-up display.
 */
package com.galvelor.baobaoshu.d;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvelor.baobaoshu.f.Item;

import java.util.ArrayList;
import java.util.List;

public class ItemDao {
	private DatabaseHelper dbHelper;

	public ItemDao(Context context) {
		this.dbHelper = new DatabaseHelper(context);
	}

	public void insertItem(String num_iid, String title, String pic_url,
			String now_price, String origin_price, String discount) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("num_iid", num_iid);
		values.put("title", title);
		values.put("pic_url", pic_url);
		values.put("now_price", now_price);
		values.put("origin_price", origin_price);
		values.put("discount", discount);

		// The insert result is ignored, and num_iid has no unique constraint, so inserting the
		// same id twice stores two rows.
		db.insert("baobaoshutable", null, values);
		db.close();
	}

	public void deleteItem(String num_iid) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Removes every row carrying this id, duplicates included; an unknown id deletes nothing.
		db.delete("baobaoshutable", "num_iid=?", new String[] { num_iid });
		db.close();
	}

	public Item findItem(String num_iid) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery(
				"select * from baobaoshutable where num_iid=?",
				new String[] { num_iid });
		cursor.moveToFirst();
		Item item = null;
		// With several matching rows the loop leaves the last one in item; with none, item stays
		// null.
		while (!cursor.isAfterLast()) {
			// Columns 0 to 5 follow the create-table order; the three trailing arguments are
			// passed as null.
			item = new Item(cursor.getString(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3),
					cursor.getString(4), cursor.getString(5), null, null, null);
			cursor.moveToNext();
		}
		cursor.close();
		db.close();
		return item;
	}

	/**
	 * Packs rows two to an Item: the first row fills a new Item, the second fills its second
	 * product. Example: four rows give two list entries, holding rows 1 and 2, and 3 and 4.
	 */
	public List<Item> getAllItems() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Item item = null;
		boolean flag = false;
		List<Item> items = new ArrayList<Item>();
		Cursor cursor = db.rawQuery("select * from baobaoshutable", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (!flag) {
				item = new Item(cursor.getString(0), cursor.getString(1),
						cursor.getString(2), cursor.getString(3),
						cursor.getString(4), cursor.getString(5), null, null,
						null);
				flag = true;
			} else {
				item.setSecondId(cursor.getString(0));
				item.setSecondTitle(cursor.getString(1));
				item.setSecondImageUrl(cursor.getString(2));
				item.setSecondPrice(cursor.getString(3));
				item.setSecondOriginalPrice(cursor.getString(4));
				item.setSecondDiscount(cursor.getString(5));
				items.add(item);
				item.setHasSecond(true);
				flag = false;
			}
			cursor.moveToNext();
		}
		// An odd row count leaves one Item half filled, and it is added here marked as having no
		// second product; for example, three rows give two entries.
		if (flag) {
			items.add(item);
			item.setHasSecond(false);
		}

		cursor.close();
		db.close();
		// An empty table leaves item null, so callers get null instead of an empty list.
		return item == null ? null : items;
	}
}
