package com.galvelor.baobaoshu;

/**
 * Loads the category list into favorites; success goes to loadHandler, failure to uiHandler.
 */
class CategoryLoadTask implements Runnable {
	final NineActivity activity;
	
	CategoryLoadTask(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.favorites = activity.dataStore.getProducts(activity.categoryUrl,
					"list", activity);
			activity.loadHandler.sendMessage(activity.loadHandler.obtainMessage(
					100, 0));
		} catch (Exception e) {
			activity.updateHandler.sendMessage(activity.updateHandler.obtainMessage(
					100, 0));
		}
	}
}
