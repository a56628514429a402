package com.galvelor.baobaoshu;

/**
 * Background job for the next page: it fills list2 and reports to handler2, or reports to handler3
 * on failure.
 */
class ProductPageLoadTask implements Runnable {
	final MainProductActivity.ScrollListener loader;
	
	ProductPageLoadTask(MainProductActivity.ScrollListener loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {
			loader.owner.list2 = loader.owner.helper.getPagedProducts(
					loader.owner.url, loader.owner);
			loader.owner.handler2.sendMessage(loader.owner.handler2
					.obtainMessage(100, 1));

		} catch (Exception e) {
			// A failed next page reaches the same handler as a failed first load, which shows the
			// no-connection screen and exits.
			loader.owner.handler3.sendMessage(loader.owner.handler3
					.obtainMessage(100, 1));
			e.printStackTrace();
		}
	}

}
