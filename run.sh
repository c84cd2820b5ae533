#!/bin/sh
# Starts the program: builds it if needed, writes the Equinox configuration and runs the application
# net.ralmevan.g4010.application with the branding's product. PROFILE=file names another profile.
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
TARGET=$HERE/001_g4010/target
APP_JAR=$TARGET/net.ralmevan.g4010-1.0.0.jar
[ -f "$APP_JAR" ] || (cd "$HERE" && mvn -B -q -DskipTests package)
RT=${RT:-$HERE/runtime}
rm -rf "$RT/configuration"; mkdir -p "$RT/configuration" "$RT/workspace"
bundles=""
for j in "$TARGET"/plugins/*.jar "$APP_JAR"; do
  case "$(basename "$j")" in
    org.eclipse.osgi-*|org.eclipse.equinox.launcher-*) continue ;;    # the framework and its launcher
    org.apache.felix.scr-*|org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) e="reference:file:$j@2:start" ;;
    org.eclipse.core.runtime-*) e="reference:file:$j@start" ;;
    *) e="reference:file:$j" ;;
  esac
  bundles="${bundles:+$bundles,\\
 }$e"
done
cat > "$RT/configuration/config.ini" <<INI
osgi.bundles=$bundles
osgi.bundles.defaultStartLevel=4
osgi.clean=true
INI
# the launcher, unlike the framework's own main, shuts the framework down and exits when the application ends
exec java -Dosgi.framework="file:$(ls "$TARGET"/plugins/org.eclipse.osgi-*.jar)" \
  -Dnet.ralmevan.omasdk.profile="${PROFILE:-$HERE/001_g4010/src/main/resources/profile.xml}" \
  -jar "$(ls "$TARGET"/plugins/org.eclipse.equinox.launcher-*.jar)" -configuration "$RT/configuration" -data "$RT/workspace" \
  -product net.ralmevan.g4010.branding.grs21.product -application net.ralmevan.g4010.application -consoleLog "$@"
