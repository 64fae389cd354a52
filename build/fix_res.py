"""Rewrites the unpacked AARs' resources into what aapt v1 (API 29) accepts, and writes an ids
overlay declaring every id of every R.txt (aapt v1 rejects an @id defined by a later @+id)."""
import glob, os, re, shutil, sys

root, ids_file = sys.argv[1], sys.argv[2]
macros = {}
for f in glob.glob(f"{root}/*/res/values*/*.xml"):
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
        macros[name] = value.strip()
for d in glob.glob(f"{root}/*/res/*-v*"):
    m = re.search(r"-v(\d+)$", d)
    if m and int(m.group(1)) > 30:
        shutil.rmtree(d)
for f in glob.glob(f"{root}/*/res/*/*.xml"):
    s = t = open(f).read()
    s = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], s)
    if "/values" in f:
        s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr (?:format="[^"]*" )?(name="android:\w+")(?: format="[^"]*")?', r"<attr \1", s)
        s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
    if s != t:
        open(f, "w").write(s)
ids = set()
for f in glob.glob(f"{root}/*/R.txt"):
    ids.update(re.findall(r"^int id (\w+) ", open(f).read(), re.M))
with open(ids_file, "w") as out:
    out.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
