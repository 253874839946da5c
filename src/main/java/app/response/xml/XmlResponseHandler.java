/*
 * SAX handler that captures the text of "reason" and "info" elements. characters() appends text
 * into a shared buffer, and endElement() copies the buffer into the matching field and then clears
 * it. startDocument() must run first because it creates the buffer. equals and hashCode compare
 * reason and getInfo().
 */
package app.response.xml;

import androidx.annotation.Nullable;

import java.util.Objects;

import lombok.SneakyThrows;

import org.xml.sax.helpers.DefaultHandler;

import app.network.CollectionUtils;

public class XmlResponseHandler extends DefaultHandler {
    public int eventCount = 0;
    public String reason = "OK";
    public String info = null;

    @Nullable
    public String getInfo() {
        // Returns null whenever CollectionUtils.isNullOrEmpty accepts info, otherwise the stored
        // text.
        if (CollectionUtils.isNullOrEmpty(info)) {
            return null;
        }
        return info;
    }

    public StringBuilder buffer;

    @Override
    @SneakyThrows
    public final void startDocument() {
        super.startDocument();
        // Until this runs, buffer is null, and characters() or endElement() would throw
        // NullPointerException.
        buffer = new StringBuilder();
    }

    @Override
    @SneakyThrows
    public final void endElement(String uri, String name, String qName) {
        super.endElement(uri, name, qName);

        StringBuilder buf = buffer;
        // Elements are matched by local name, not qName. Because the buffer is cleared at every
        // element end, only text after the last nested element counts: <reason>a<b>x</b>c</reason>
        // gives "c".
        if ("reason".equals(name)) {
            reason = buf.toString();
        } else if ("info".equals(name)) {
            info = buf.toString();
        }
        // Clearing here keeps each element's text separate from the next.
        buffer.setLength(0);
        // Let other threads run now and then while parsing long documents
        if (++eventCount >= 200) {
            Thread.yield();
            eventCount = 0;
        }
    }

    @Override
    @SneakyThrows
    public final void characters(char[] ch, int start, int length) {
        super.characters(ch, start, length);
        buffer.append(ch, start, length);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof XmlResponseHandler)) return false;
        final XmlResponseHandler other = (XmlResponseHandler) o;
        final Object this$reason = this.reason;
        final Object other$reason = other.reason;
        if (!Objects.equals(this$reason, other$reason)) return false;
        // info is compared through getInfo(), not the raw field, and hashCode does the same,
        // keeping the two consistent.
        final Object this$info = this.getInfo();
        final Object other$info = other.getInfo();
        return Objects.equals(this$info, other$info);
    }

    @Override
    public int hashCode() {
        // Uses 59 as the multiplier and 43 for null. With both reason and info null:
        // (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $reason = this.reason;
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        final Object $info = this.getInfo();
        result = result * PRIME + ($info == null ? 43 : $info.hashCode());
        return result;
    }
}
