// Stand-in for androidx.core FontRequest (R8 name I1.FontRequest).
package I1;

import java.util.List;

public class FontRequest {
    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
    }
}
