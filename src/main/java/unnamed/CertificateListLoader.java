package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class CertificateListLoader extends AbstractLoader implements CertificateSupplier {

	public final CertificateLoaderOwner outer;

	public CertificateListLoader(CertificateLoaderOwner outer) {
		super(0);
		this.outer = outer;
	}

	@Override
	public Object getCertificates() {
		CertificateHolder certHolder = outer.certificateHolder;
		// Fails early if the owner has no certificate holder yet.
		ParamValidator.checkNotNull(certHolder);
		Iterable<? extends Certificate> rawCerts = certHolder.certificates();
		List<X509Certificate> certList = new ArrayList<>(CollectionUtils.sizeOrDefault(rawCerts, 10));
		for (Certificate cert : rawCerts) {
			// Every certificate must be X.509; any other type throws ClassCastException here.
			certList.add((X509Certificate) cert);
		}
		return certList;
	}
}
