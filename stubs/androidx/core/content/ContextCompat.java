// Stand-in under the androidx name: hands on to the support library's ContextCompat.
package androidx.core.content;

public class ContextCompat extends android.support.v4.content.ContextCompat {
    protected ContextCompat() {
    }
}
