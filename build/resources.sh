#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, resources beside
# them) and makes R and target/resources.ap_ with one aapt call, the app's resources first.
set -eu
out=target/aar; rm -rf "$out" target/generated-sources/r; mkdir -p "$out" target/classes target/generated-sources/r
res=(); packages=()
for aar in target/aars/*.aar; do
    dir="$out/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt 1 takes no <id name=...> tag in values files
        sed -i 's/<id name=/<item type="id" name=/g' "$dir"/res/values*/*.xml 2>/dev/null || true
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
