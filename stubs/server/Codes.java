// Part of the stand-in server: SMS codes, "sent" by logging them (a test reads them as the phone).
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class Codes {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> pending = new HashMap<>();
    private final Map<String, String> last = new HashMap<>();

    /** Makes a new 6-digit code for the phone, replacing any earlier one, and logs it. */
    public synchronized String send(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        pending.put(phone, code);
        last.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** True when the code is the one pending for the phone; it is then used up. */
    public synchronized boolean check(String phone, String code) {
        if (phone == null || code == null || !code.equals(pending.get(phone))) return false;
        pending.remove(phone);
        return true;
    }

    /** The last code sent to the phone, used or not; null when none was sent. */
    public synchronized String last(String phone) {
        return last.get(phone);
    }
}
