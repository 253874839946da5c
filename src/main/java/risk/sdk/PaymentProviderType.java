/*
 * Payment provider kinds, each carrying a fixed version number exposed through getVersion;
 * DEFAULT's is -1.
 */
package risk.sdk;

public enum PaymentProviderType {
    DEFAULT(-1),
    PAYPAL(10),
    EBAY(11),
    BRAINTREE(12);
    
    private int version;

    public int getVersion() {
        return this.version;
    }

    PaymentProviderType(int version) {
        this.version = version;
    }
}
