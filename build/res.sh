#!/usr/bin/env bash
# Build steps Maven runs through exec-maven-plugin.
#   res.sh gen  <target>: unpack the AARs (classes onto the class path, res/ for aapt), pin the
#                         app's resource ids (public.xml), make R with Debian's aapt, write
#                         Robolectric's test_config.properties and the stub server's TLS files.
#   res.sh jars <target>: pack the plug-in packages into the app's assets (uvideo.jar, ...).
set -euo pipefail
cd "$(dirname "$0")/.."
MODE=$1
T=$(realpath -m "$2")
APP=001_com/src/main
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

gen() {
    mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r"
    local pkgs=() resdirs=()
    for a in "$T"/aars/*.aar; do
        local n d
        n=$(basename "$a" .aar)
        d="$T/aar/$n"
        if [ ! -f "$d/.done" ]; then
            rm -rf "$d" && mkdir -p "$d"
            unzip -q -o "$a" -d "$d"
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
            done
            if [ -d "$d/res" ]; then
                # aapt v1 knows neither <id name="x"/> in values nor android:lStar.
                find "$d/res" -name '*.xml' -exec sed -i -E \
                    -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
                    -e 's#</id>##g' \
                    -e 's# android:lStar="[^"]*"##g' {} +
                find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                    -e '/<item name="android:lStar"/d' -e '/<attr name="android:lStar"/d' {} +
                python3 build/aarfix.py "$d/res"
            fi
            touch "$d/.done"
        fi
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            resdirs+=(-S "$d/res")
        fi
        local p
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ -n "$p" ] && pkgs+=("$p")
    done
    python3 build/public.py "$APP/java/com/bramenia/tvcat/AppResources.java" "$APP/res"
    local extra
    extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
    aapt package -f -m --auto-add-overlay --non-constant-id \
        -M "$APP/AndroidManifest.xml" -S "$APP/res" "${resdirs[@]}" \
        -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
        -F "$T/resources.ap_"
    mkdir -p "$T/test-classes/com/android/tools" "$T/assets"
    cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath "$APP/AndroidManifest.xml")
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.bramenia.tvcat
EOF
    stub_tls
}

# The stub server's certificate names every host of stubs/hosts; the JVM trusts it through
# -Djavax.net.ssl.trustStore (pom.xml, surefire argLine).
stub_tls() {
    local s="$T/stub"
    mkdir -p "$s"
    sed "s/^127\.0\.0\.1 /${STUB_IP:-127.0.0.1} /" stubs/hosts > "$s/hosts"
    if [ ! -f "$s/keystore.p12" ] || [ stubs/hosts -nt "$s/keystore.p12" ]; then
        rm -f "$s/keystore.p12" "$s/truststore.p12" "$s/stub.cer"
        local san
        san=$(awk '!/^#/ && NF>1 {for (i=2;i<=NF;i++) printf "dns:%s,", $i}' stubs/hosts)
        keytool -genkeypair -keystore "$s/keystore.p12" -storetype PKCS12 -storepass changeit \
            -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub \
            -ext "SAN=${san%,}" >/dev/null 2>&1
        keytool -exportcert -keystore "$s/keystore.p12" -storepass changeit -alias stub \
            -file "$s/stub.cer" >/dev/null 2>&1
        keytool -importcert -noprompt -keystore "$s/truststore.p12" -storetype PKCS12 \
            -storepass changeit -alias stub -file "$s/stub.cer" >/dev/null 2>&1
    fi
}

jars() {
    mkdir -p "$T/assets"
    local name
    for name in uvideo ushortplay ucomic; do
        if [ -d "$T/classes/com/bramenia/eprendre/$name" ]; then
            (cd "$T/classes" && jar --create --file "$T/assets/$name.jar" "com/bramenia/eprendre/$name")
            # Robolectric reads assets from the resource table, as a device reads them from the APK.
            (cd "$T" && { aapt remove resources.ap_ "assets/$name.jar" >/dev/null 2>&1 || true; } && aapt add -0 jar resources.ap_ "assets/$name.jar" >/dev/null)
        fi
    done
}

"$MODE"
