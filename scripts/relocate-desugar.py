#!/usr/bin/env python3
"""Relocate com.android.tools:desugar_jdk_libs to the j$ names that D8/L8 give it in an APK.

usage: relocate-desugar.py DESUGAR_JDK_LIBS_JAR DESUGAR_JDK_LIBS_CONFIGURATION_JAR OUT_CLASSES_DIR

desugar_jdk_libs ships its classes as java.time.*, java.util.*, ...; code decompiled from a
desugared app imports j$.time.*, j$.util.* instead. The renames are those of "rewrite_type" in the
configuration jar's META-INF/desugar/d8/desugar.json (what L8 applies for a low minSdk); classes
of the jar that L8 keeps under their java.* name (String, Iterable...) are dropped (the JDK has
them); others (desugar.*, libcore.*) are kept. Every reference to a renamed class is rewritten in
the constant pools (class names, descriptors, generic signatures).
Pure Python: only constant-pool Utf8 entries change, and those are referenced by index.
"""
import json
import os
import re
import struct
import sys
import zipfile

jar, config_jar, out = sys.argv[1], sys.argv[2], sys.argv[3]

# the type renames that L8 applies, from desugar_jdk_libs_configuration's desugar.json
cfg = json.loads(zipfile.ZipFile(config_jar).read('META-INF/desugar/d8/desugar.json'))
abbrev = {v: k for k, v in cfg['package_map'].items()}  # "a$" -> "java.time"


def expand(t):
    m = re.match(r'^([A-Za-z]+\$)(.*)$', t)
    if m and m.group(1) in abbrev:
        return (abbrev[m.group(1)] + '.' + m.group(2)).replace('.', '/')
    return t.replace('.', '/')


mapping = {}
for group in cfg.get('common_flags', []) + cfg.get('library_flags', []):
    for k, v in group.get('rewrite_type', {}).items():
        mapping[expand(k)] = expand(v)

zin = zipfile.ZipFile(jar)
classes = {e[:-6] for e in zin.namelist() if e.endswith('.class') and e != 'module-info.class'}
JDK_PREFIXES = ('java/', 'javax/', 'sun/', 'jdk/')


def new_name(n):
    if n in mapping:
        return mapping[n]
    outer = n.split('$', 1)[0]
    if outer != n and outer in mapping:  # inner/anonymous classes follow their outer class
        return mapping[outer] + n[len(outer):]
    if n.startswith(JDK_PREFIXES):
        return None  # kept under its java.* name by L8 ("maintain"): the JDK's own class is used
    return n


ren = {}
for c in classes:
    nn = new_name(c)
    if nn and nn != c:
        ren[c.encode()] = nn.encode()
# references to types outside the jar that L8 retargets to a jar class
# (e.g. jdk.internal.misc.Unsafe -> j$.sun.misc.DesugarUnsafe)
outputs = {new_name(c) for c in classes} - {None}
for k, v in mapping.items():
    if v in outputs and k.encode() not in ren:
        ren[k.encode()] = v.encode()
DESC_RE = re.compile(rb'L([\w/$]+)(?=[;<])')


def fix_utf8(b):
    if b in ren:
        return ren[b]
    return DESC_RE.sub(lambda m: b'L' + ren.get(m.group(1), m.group(1)), b)


def rewrite(data):
    out_parts = [data[:10]]
    count = struct.unpack('>H', data[8:10])[0]
    i, idx = 10, 1
    while idx < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = fix_utf8(data[i + 3:i + 3 + ln])
            out_parts.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out_parts.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                idx += 1
        idx += 1
    out_parts.append(data[i:])
    return b''.join(out_parts)


# L8 also retargets calls to JDK members that return desugared types ("emulated_virtual_retarget",
# e.g. TimeZone#toZoneId() -> DesugarTimeZone#toZoneId(TimeZone)): without that the renamed call
# (TimeZone.toZoneId()Lj$/time/ZoneId;) does not exist at run time (NoSuchMethodError).
RETARGET = {}
for group in cfg.get('common_flags', []) + cfg.get('library_flags', []):
    for k, v in group.get('emulated_virtual_retarget', {}).items():
        m = re.match(r'^(\S+) (\S+)#(\w+)\((.*)\)$', k)
        t = re.match(r'^(\S+) (\S+)#(\w+)\((.*)\)$', v[2][0])
        if not m or not t or m.group(4):
            continue

        def desc(args, ret):
            one = lambda s: 'L' + new_name(expand(s)) + ';' if new_name(expand(s)) else 'L' + expand(s) + ';'
            return '(' + ''.join(one(a.strip()) for a in args if a.strip()) + ')' + one(ret)
        RETARGET[(expand(m.group(2)), m.group(3), desc([], m.group(1)))] = (
            new_name(expand(t.group(2))), t.group(3), desc(t.group(4).split(','), t.group(1)))

# instruction lengths (0 = variable: tableswitch, lookupswitch, wide)
OPLEN = [1] * 256
for o in (0x10, 0x12, 0x15, 0x16, 0x17, 0x18, 0x19, 0x36, 0x37, 0x38, 0x39, 0x3a, 0xa9, 0xbc):
    OPLEN[o] = 2
for o in list(range(0x99, 0xa9)) + [0x11, 0x13, 0x14, 0x84, 0xb2, 0xb3, 0xb4, 0xb5, 0xb6, 0xb7, 0xb8, 0xbb, 0xbd,
                                     0xc0, 0xc1, 0xc6, 0xc7]:
    OPLEN[o] = 3
OPLEN[0xc5] = 4
OPLEN[0xb9] = OPLEN[0xba] = OPLEN[0xc8] = OPLEN[0xc9] = 5
OPLEN[0xaa] = OPLEN[0xab] = OPLEN[0xc4] = 0


def retarget(data):
    """Rewrites invokevirtual of a RETARGET member into invokestatic of its replacement."""
    count = struct.unpack('>H', data[8:10])[0]
    cp, offs, i, idx = {}, {}, 10, 1
    while idx < count:
        tag = data[i]
        offs[idx] = i
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            cp[idx] = (1, data[i + 3:i + 3 + ln].decode('utf-8', 'replace'))
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            cp[idx] = (tag,) + (struct.unpack('>HH', data[i + 1:i + 5]) if tag in (10, 12) else
                                struct.unpack('>H', data[i + 1:i + 3]) if tag == 7 else ())
            i += size
            if tag in (5, 6):
                idx += 1
        idx += 1
    utf = lambda n: cp[n][1]
    hits = {}
    for n, e in cp.items():
        if e[0] == 10:
            cls = utf(cp[e[1]][1])
            nat = cp[e[2]]
            key = (cls, utf(nat[1]), utf(nat[2]))
            if key in RETARGET:
                hits[n] = RETARGET[key]
    if not hits:
        return data
    extra, nxt, newref = b'', count, {}
    for n, (cls, name, desc) in hits.items():
        for s in (cls, name, desc):
            extra += bytes([1]) + struct.pack('>H', len(s.encode())) + s.encode()
        extra += bytes([7]) + struct.pack('>H', nxt)                        # Class -> cls
        extra += bytes([12]) + struct.pack('>HH', nxt + 1, nxt + 2)          # NameAndType
        extra += bytes([10]) + struct.pack('>HH', nxt + 3, nxt + 4)          # Methodref
        newref[n] = nxt + 5
        nxt += 6
    body = bytearray(data[i:])
    # walk fields, methods and their attributes to find the Code attributes
    j = 8 + 2 * struct.unpack('>H', body[6:8])[0]  # access, this, super, interfaces
    for _ in range(2):  # fields, then methods
        members = struct.unpack('>H', body[j:j + 2])[0]
        j += 2
        for _ in range(members):
            attrs = struct.unpack('>H', body[j + 6:j + 8])[0]
            j += 8
            for _ in range(attrs):
                name, length = struct.unpack('>HI', body[j:j + 6])
                if utf(name) == 'Code':
                    clen = struct.unpack('>I', body[j + 10:j + 14])[0]
                    start = pc = j + 14
                    while pc < start + clen:
                        op = body[pc]
                        if op == 0xb6 and struct.unpack('>H', body[pc + 1:pc + 3])[0] in newref:
                            body[pc] = 0xb8
                            body[pc + 1:pc + 3] = struct.pack('>H', newref[struct.unpack('>H', body[pc + 1:pc + 3])[0]])
                        if OPLEN[op]:
                            pc += OPLEN[op]
                        elif op == 0xc4:
                            pc += 6 if body[pc + 1] == 0x84 else 4
                        else:
                            p = pc + 1 + (3 - (pc - start) % 4)
                            if op == 0xaa:
                                lo, hi = struct.unpack('>ii', body[p + 4:p + 12])
                                pc = p + 12 + 4 * (hi - lo + 1)
                            else:
                                pc = p + 8 + 8 * struct.unpack('>i', body[p + 4:p + 8])[0]
                j += 6 + length
    return data[:8] + struct.pack('>H', nxt) + data[10:i] + extra + bytes(body)


n = skipped = 0
for e in zin.namelist():
    if not e.endswith('.class') or e == 'module-info.class':
        continue
    nn = new_name(e[:-6])
    if nn is None:
        skipped += 1
        continue
    dest = os.path.join(out, nn + '.class')
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, 'wb') as f:
        f.write(retarget(rewrite(zin.read(e))))
    n += 1
print(f'relocate-desugar: {n} classes written to {out} ({len(ren)} renamed to j$.*), '
      f'{skipped} java.* classes left to the JDK', file=sys.stderr)
