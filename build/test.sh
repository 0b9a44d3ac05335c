#!/usr/bin/env bash
# Installs what the build needs from Debian where it is missing, then builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi
rc=0
mvn -B -q clean test "$@" || rc=$?
# one closing line from Surefire's reports
python3 - <<'PY'
import glob, xml.etree.ElementTree as ET
t = f = s = 0
for x in glob.glob('target/surefire-reports/TEST-*.xml'):
    r = ET.parse(x).getroot()
    t += int(r.get('tests', 0)); f += int(r.get('failures', 0)) + int(r.get('errors', 0)); s += int(r.get('skipped', 0))
print(f"Tests: {t - f - s} passed, {f} failed" + (f", {s} skipped" if s else ""))
PY
exit $rc
