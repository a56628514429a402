package com.galvelor.baobaoshu;

/**
 * Background job for the first page: success goes to handler, any exception goes to handler3.
 */
class ProductLoadTask implements Runnable {
	final MainProductActivity activity;
	
	ProductLoadTask(MainProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		try {
			// list1 is written off the main thread; handler reads it only after the message below.
			activity.list1 = activity.helper.getPagedProducts(activity.url, activity);
			activity.handler.sendMessage(activity
					.handler.obtainMessage(100, 0));

		} catch (Exception e) {
			activity.handler3.sendMessage(activity
					.handler3.obtainMessage(100, 0));
		}
	}

}
