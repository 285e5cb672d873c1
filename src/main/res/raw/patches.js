// Patches of the portal page after the API scripts; none is needed by the portals known so far.
