package com.galvelor.baobaoshu;

/**
 * Background job for the next page: it fills nextPage and reports to appendHandler, or reports to
 * connectFailHandler on failure.
 */
class ProductPageLoadTask implements Runnable {
	final MainProductActivity.ScrollListener listener;
	
	ProductPageLoadTask(MainProductActivity.ScrollListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			listener.owner.nextPage = listener.owner.helper.getPagedProducts(
					listener.owner.url, listener.owner);
			listener.owner.appendHandler.sendMessage(listener.owner.appendHandler
					.obtainMessage(100, 1));

		} catch (Exception e) {
			// A failed next page reaches the same handler as a failed first load, which shows the
			// no-connection screen and exits.
			listener.owner.connectFailHandler.sendMessage(listener.owner.connectFailHandler
					.obtainMessage(100, 1));
			e.printStackTrace();
		}
	}

}
