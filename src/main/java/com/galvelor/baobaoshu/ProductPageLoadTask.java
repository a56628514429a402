package com.galvelor.baobaoshu;

/**
 * Background job for the next page: it fills nextPage and reports to appendHandler, or reports to
 * connectFailHandler on failure.
 */
class ProductPageLoadTask implements Runnable {
	final MainProductActivity.ScrollListener loader;
	
	ProductPageLoadTask(MainProductActivity.ScrollListener loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		try {
			loader.owner.nextPage = loader.owner.helper.getPagedProducts(
					loader.owner.url, loader.owner);
			loader.owner.appendHandler.sendMessage(loader.owner.appendHandler
					.obtainMessage(100, 1));

		} catch (Exception e) {
			// A failed next page reaches the same handler as a failed first load, which shows the
			// no-connection screen and exits.
			loader.owner.connectFailHandler.sendMessage(loader.owner.connectFailHandler
					.obtainMessage(100, 1));
			e.printStackTrace();
		}
	}

}
