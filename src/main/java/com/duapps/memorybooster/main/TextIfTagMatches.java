/*
 * Sets a list row label to the app's name, but only if the label still belongs to that app when
 * this runs.
 */
package com.duapps.memorybooster.main;

class TextIfTagMatches implements Runnable {
	final TagTextUpdater task;

	TextIfTagMatches(TagTextUpdater task) {
		this.task = task;
	}

	public void run() {

		//防止在显示文本的时候该view已经被复用
		//先查看tag是否与软件包名一致, 是的话马上显示, 如果不是则不进行显示.
		if (task.label.getTag() != null
				&&
				task.label.getTag().equals(task.appInfo.packageName)) {
			task.label.setText(task.appInfo.appName);
		}

	}

}
