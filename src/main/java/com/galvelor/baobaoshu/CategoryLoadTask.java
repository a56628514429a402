package com.galvelor.baobaoshu;

/**
 * Loads the selected category's products; success goes to loadHandler, failure to
 * connectFailHandler.
 */
class CategoryLoadTask implements Runnable {
	final NineActivity activity;
	
	CategoryLoadTask(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.products = activity.dataStore.getProducts(activity.categoryUrl,
					"list", activity);
			activity.loadHandler.sendMessage(activity.loadHandler.obtainMessage(
					100, 0));
		} catch (Exception e) {
			activity.connectFailHandler.sendMessage(activity.connectFailHandler.obtainMessage(
					100, 0));
		}
	}
}
