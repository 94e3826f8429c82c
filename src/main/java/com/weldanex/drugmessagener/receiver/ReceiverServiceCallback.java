package com.weldanex.drugmessagener.receiver;

import com.weldanex.drugmessagener.manager.ThreadManager;
import com.weldanex.drugmessagener.service.ServiceHelper.IServiceBindComplete;

/**
 * Reloads alarms on ThreadManager once the services report completion, whatever the success
 * value.
 */
class ReceiverServiceCallback implements IServiceBindComplete {

	final DrugRemindReceiver receiver;

	ReceiverServiceCallback(DrugRemindReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void onComplete(boolean success) {
		ThreadManager.getInstance().submit(new AlarmLoadTask(this));
	}

}
