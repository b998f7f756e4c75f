// Stand-in for the campus sign-in (OAuth authorize and token endpoints), which is not rebuilt: it issues codes
// and tokens and accepts only the ones it issued.
package campusservices;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Codes and tokens issued by this stand-in. */
final class SignIn {
  private final Set<String> codes = ConcurrentHashMap.newKeySet();
  private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
  private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();

  /** The redirect that authorize answers with: the redirect_uri with a fresh code. */
  String authorize(java.util.Map<String, String> params) {
    String code = UUID.randomUUID().toString();
    codes.add(code);
    return params.get("redirect_uri") + "?code=" + code;
  }

  /** Fresh tokens for a code or a refresh token that this stand-in issued (a code once), else null. */
  String token(java.util.Map<String, String> params) {
    String grant = params.get("grant_type");
    boolean valid = "authorization_code".equals(grant) ? codes.remove(params.get("code"))
        : "refresh_token".equals(grant) && refreshTokens.contains(params.get("refresh_token"));
    if (!valid) {
      return null;
    }
    String access = UUID.randomUUID().toString();
    String refresh = UUID.randomUUID().toString();
    accessTokens.add(access);
    refreshTokens.add(refresh);
    return "{\"access_token\":\"" + access + "\",\"refresh_token\":\"" + refresh
        + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}";
  }

  boolean isIssued(String accessToken) {
    return accessToken != null && accessTokens.contains(accessToken);
  }
}
