/*
 * Immutable token with creation and expiry times. Its equality and hashing compare the token text
 * and both timestamps against any InstallationTokenResult.
 */
package app.tasks;

public final class InstallationToken extends InstallationTokenResult {
  public final String token;
  public final long tokenExpirationTimestamp;
  public final long tokenCreationTimestamp;

  public InstallationToken(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.tokenCreationTimestamp = tokenCreationTimestamp;
  }

  @Override
  public final String getToken() {
    return token;
  }

  @Override
  public final long getTokenCreationTimestamp() {
    return tokenCreationTimestamp;
  }

  @Override
  public final long getTokenExpirationTimestamp() {
    return tokenExpirationTimestamp;
  }

  @Override
  public final String toString() {
    return "InstallationTokenResult{" +
            "token=" +
            token +
            ", tokenExpirationTimestamp=" +
            tokenExpirationTimestamp +
            ", tokenCreationTimestamp=" +
            tokenCreationTimestamp +
            "}";
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof InstallationTokenResult other2) {
      // Equal only when the token strings and both timestamps match. The token must be non-null
      // here and in hashCode, or a NullPointerException is thrown.
      return !token.equals(other2.getToken()) || tokenExpirationTimestamp != other2.getTokenExpirationTimestamp() || tokenCreationTimestamp != other2.getTokenCreationTimestamp() ? false : true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in each field, folding each long's high 32 bits into its low
    // bits so equal values hash alike.
    return (((1000003 * (token.hashCode() ^ 1000003)) ^ (int) (tokenExpirationTimestamp ^ (tokenExpirationTimestamp >>> 32))) * 1000003) ^ (int) (tokenCreationTimestamp ^ (tokenCreationTimestamp >>> 32));
  }
}
