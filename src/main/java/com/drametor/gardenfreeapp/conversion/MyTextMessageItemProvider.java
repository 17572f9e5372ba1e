/*
 * Keeps the SDK's text-message rendering unchanged, registering it for TextMessage with
 * sender-name summaries enabled.
 */
package com.drametor.gardenfreeapp.conversion;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.message.TextMessage;

@ProviderTag(showSummaryWithName = true, messageContent = TextMessage.class)
public class MyTextMessageItemProvider extends TextMessageItemProvider {
}
