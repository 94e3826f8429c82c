/*
 * Response handler for praising one comment. It passes the comment id to DrugCommentPraiseHandler
 * and keeps the DrugDetailPraiseListener that made the request.
 */
package com.weldanex.drugmessagener.adapeter;

import com.weldanex.drugmessagener.http.httpHandler.DrugCommentPraiseHandler;

class PraiseRequestHandler extends DrugCommentPraiseHandler {
    final DrugDetailPraiseListener listener;

    PraiseRequestHandler(DrugDetailPraiseListener listener, int id) {
        super(id);
        this.listener = listener;
    }

    @Override
    public void onCommentPraiseResult(int result) {

    }
}
