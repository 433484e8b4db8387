#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs' classes and
# builds R for the app and every library, plus the resource table Robolectric
# loads, with Debian's aapt. $1 is the android-all jar (the SDK 35 android.jar).
set -euo pipefail
T=target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/sdk $T/generated-sources/r
mkdir -p $T/aar $T/sdk/res/values $T/classes $T/test-classes $T/generated-sources/r
res=() pkgs=()
for a in $T/aars/*.aar $T/test-aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar) out=$T/classes
  [[ $a == $T/test-aars/* ]] && out=$T/test-classes
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $T/classes ] || continue
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/res" ] || continue
  # aapt (v1) does not know some aapt2-only syntax: rewrite it.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
done

# framework-res.apk is Android 10: a supplement "android" package gives the
# newer attrs and colours the libraries use their real SDK 35 ids.
have=$(aapt dump resources $FW | sed -n 's/.* android:\(attr\|color\)\/\([A-Za-z0-9_]*\):.*/\1 \2/p')
{
  echo '<resources>'
  javap -constants -cp "$1" 'android.R$attr' 'android.R$color' | awk -v have="$have" '
    BEGIN { n = split(have, h, "\n"); for (i = 1; i <= n; i++) known[h[i]] = 1 }
    /class android.R\$/ { type = ($0 ~ /R\$attr/) ? "attr" : "color" }
    /public static final int .* = [0-9]+;/ {
      name = $5; id = $7; sub(/;/, "", id)
      if (!((type " " name) in known)) {
        print (type == "attr") ? "<attr name=\"" name "\"/>" : "<color name=\"" name "\">#0000</color>"
        printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id
      }
    }'
  echo '</resources>'
} > $T/sdk/res/values/public.xml
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/sdk/AndroidManifest.xml
aapt package -f -x -M $T/sdk/AndroidManifest.xml -S $T/sdk/res -F $T/sdk/sdk.apk

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I $FW -I $T/sdk/sdk.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | grep -v 'entry count inconsistent' || true
[ -f $T/generated-sources/r/com/example/speakerfixercleaner/R.java ]
