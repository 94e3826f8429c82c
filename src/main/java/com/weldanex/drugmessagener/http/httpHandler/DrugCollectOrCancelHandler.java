package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /collect/toggle?user_id&drug_id&collected: collected true removes the drug from the user's
 * collection, false adds it. No data; the callback gets back the flag given here (the state before
 * the toggle).
 */
public abstract class DrugCollectOrCancelHandler extends BaseHttpHandler<Void> {

    private final boolean mCollected;

    public DrugCollectOrCancelHandler(int drugId, boolean collected) {
        super(PATH_COLLECT_TOGGLE, null);
        mCollected = collected;
        addUserId();
        addParam("drug_id", drugId);
        addParam("collected", collected);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        onCollectResult(code, mCollected);
    }

    public abstract void onCollectResult(int resultCode, boolean isFavorite);
}
