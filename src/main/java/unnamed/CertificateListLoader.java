/*
 * A no-argument function object that, when invoked, reads the peer certificates from the
 * connection's handshake and returns them as a new list of X509Certificate.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Handshake;
import okhttp3.internal.connection.RealConnection;

public final class CertificateListLoader extends Lambda implements Function0 {

	public final RealConnection outer;

	public CertificateListLoader(RealConnection outer) {
		super(0);
		this.outer = outer;
	}

	@Override
	public Object invoke() {
		Handshake certHolder = outer.handshake();
		// Throws if the connection has no handshake yet.
		Intrinsics.checkNotNull(certHolder);
		Iterable<? extends Certificate> rawCerts = certHolder.peerCertificates();
		// Capacity is the collection's size when the iterable is a collection, or 10 otherwise.
		List<X509Certificate> certList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawCerts, 10));
		for (Certificate cert : rawCerts) {
			// Any certificate that is not X.509 makes this cast throw ClassCastException.
			certList.add((X509Certificate) cert);
		}
		return certList;
	}
}
