package com.weldanex.drugmessagener.receiver;

import com.weldanex.drugmessagener.manager.ThreadManager;
import com.weldanex.drugmessagener.service.ServiceHelper.IServiceBindComplete;

/**
 * Reloads alarms on ThreadManager once the services report completion, whatever the isBinded
 * value.
 */
class ReceiverServiceCallback implements IServiceBindComplete {

	final DrugRemindReceiver receiver;

	ReceiverServiceCallback(DrugRemindReceiver _reciever) {
		this.receiver = _reciever;
	}

	@Override
	public void onComplete(boolean isBinded) {
		ThreadManager.getInstance().submit(new AlarmLoadTask(this));
	}

}
