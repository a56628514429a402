package com.galvelor.baobaoshu;

/**
 * Background job for the first page: success goes to listHandler, any exception goes to
 * connectFailHandler.
 */
class ProductLoadTask implements Runnable {
	final MainProductActivity activity;
	
	ProductLoadTask(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		try {
			// items is written off the main thread; listHandler reads it only after the message below.
			activity.items = activity.helper.getPagedProducts(activity.url, activity);
			activity.listHandler.sendMessage(activity
					.listHandler.obtainMessage(100, 0));

		} catch (Exception e) {
			activity.connectFailHandler.sendMessage(activity
					.connectFailHandler.obtainMessage(100, 0));
		}
	}

}
