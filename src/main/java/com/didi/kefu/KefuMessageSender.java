/*
 * Offers three send paths: plain text, JSON messages, and separate JSON commands.
 */
package com.didi.kefu;

import org.json.JSONObject;

/**
 * 客服消息发送接口
 */
public interface KefuMessageSender {

    void sendJsonCommand(JSONObject messageObj);

    void sendMessage(String message);

    void sendMessage(JSONObject messageObj);
}
